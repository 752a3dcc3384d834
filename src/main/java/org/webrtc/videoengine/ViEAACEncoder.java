/*
 * Wraps an Android MediaCodec AAC-LC encoder for mono 16 kHz audio. initEncode configures and
 * starts it, each processAudioData call pushes one block of input and pulls at most one block of
 * encoded output, and destroyEncode stops and releases it. The codec, its buffer arrays and the
 * output format are fields shared across these calls, so initEncode must run before any
 * processAudioData.
 */
package org.webrtc.videoengine;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

public class ViEAACEncoder {

	public static final String COMPRESSED_AUDIO_FILE_MIME_TYPE = "audio/mp4a-latm";
	public static final int COMPRESSED_AUDIO_FILE_BIT_RATE = 34909;
	public static final int SAMPLING_RATE = 16000;
	public static final int CODEC_TIMEOUT_IN_MS = 200;
	public static final String LOG_TAG = "ViEAACEncoder";

	public MediaCodec codec;
	public ByteBuffer[] inBuffers;
	public ByteBuffer[] outBuffers;

	public MediaFormat outputFormat;
	public MediaCodec.BufferInfo outBuffInfo = null;

	/**
	 * Leaves codec null, so initEncode must run again before the next processAudioData.
	 */
	public void destroyEncode() {
		codec.stop();
		codec.release();
		codec = null;
		Log.d(LOG_TAG, "Stop encoding in Java encoder");
	}

	public void initEncode() {

		outputFormat = MediaFormat.createAudioFormat(
				COMPRESSED_AUDIO_FILE_MIME_TYPE, SAMPLING_RATE, 1);
		outputFormat.setInteger(MediaFormat.KEY_AAC_PROFILE,
				MediaCodecInfo.CodecProfileLevel.AACObjectLC);
		outputFormat.setInteger(MediaFormat.KEY_BIT_RATE,
				COMPRESSED_AUDIO_FILE_BIT_RATE);

		Log.d(LOG_TAG, "Config encoding format");
		try {
			codec = MediaCodec
					.createEncoderByType(COMPRESSED_AUDIO_FILE_MIME_TYPE);
		} catch (IOException e1) {
			Log.e(LOG_TAG, Log.getStackTraceString(e1));
		}

		codec.configure(outputFormat, null, null,
				MediaCodec.CONFIGURE_FLAG_ENCODE);
		codec.start();
		Log.d(LOG_TAG, "Start encoding in Java encoder");
	}

	public int[] processAudioData(
			java.nio.ByteBuffer byteInBuffer, java.nio.ByteBuffer byteOutBuffer
			) {

		int[] array = new int[2];
		// array[0]: numberOfEncodedSamples, array[1]: numberOfbyteOutput

		inBuffers = codec.getInputBuffers();
		outBuffers = codec.getOutputBuffers();
		int numberOfEncodedSamples = 0;

		// Filled by dequeueOutputBuffer with the offset and size of the encoded data.
		outBuffInfo = new MediaCodec.BufferInfo();

		int inBufferIndex = codec.dequeueInputBuffer(CODEC_TIMEOUT_IN_MS);
		if (inBufferIndex >= 0) {
			ByteBuffer inBuffer = inBuffers[inBufferIndex];
			inBuffer.clear();
			// An empty input buffer queues zero bytes, so the dequeued input index still goes back.
			if (byteInBuffer.remaining() != 0) {
				try {
					int before = inBuffer.position();
					// put copies all of byteInBuffer's remaining bytes, or throws and copies none
					// if they don't fit; in that case the count stays 0 and an empty buffer is
					// queued. The count is in bytes, not samples.
					inBuffer.put(byteInBuffer);
					int after = inBuffer.position();
					numberOfEncodedSamples += after - before;
				} catch (BufferOverflowException e) {
					Log.d(LOG_TAG,
							"inputBuffers has more samples than encBuffer's capacity!!");
				}
			}
			codec.queueInputBuffer(inBufferIndex, 0,
					numberOfEncodedSamples, 0, 0);
		}

		int outBufferIndex = codec.dequeueOutputBuffer(outBuffInfo,
				CODEC_TIMEOUT_IN_MS);

		if (outBufferIndex >= 0) {
			ByteBuffer outBuff = outBuffers[outBufferIndex];
			// Narrows the view to the valid encoded bytes; for example, offset 0 and size 371 give
			// position 0 and limit 371.
			outBuff.position(outBuffInfo.offset);
			outBuff.limit(outBuffInfo.offset + outBuffInfo.size);

			if (outBuff.remaining() != 0) {
				byteOutBuffer.put(outBuff);
			}
			codec.releaseOutputBuffer(outBufferIndex, false);
		} else if (outBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
			outBuffers = codec.getOutputBuffers();
		} else if (outBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
			outputFormat = codec.getOutputFormat();
		}

		int numberOfbyteOutput;

		// Assumes byteOutBuffer arrived with position 0 and limit at capacity: with capacity 4096
		// and 371 bytes put, remaining is 3725 and the result is 371.
		numberOfbyteOutput = byteOutBuffer.capacity() - byteOutBuffer.remaining();

		array[0] = numberOfEncodedSamples;
		array[1] = numberOfbyteOutput;
		return array;
	}
}
