/*
 * Carries network statistics as plain int fields for upload and download bandwidth, packet loss,
 * jitter and frame rates. Each getter and setter only reads or writes its public field, with no
 * unit, range or consistency check.
 */
package com.synono.doc.vcmsg.model;

public class ResNetworkInfo extends MsgBody {
    /**
     * Every field starts at 0, which reads the same as a measured zero. videoFramePerSec and fps
     * are stored apart, so setting one leaves the other unchanged.
     */
    public int videoFramePerSec;
    public int lostPacketRateUpload;

    public int bandwidthUpload;

    public int fps;
    public int bandwidthdownload;
    public int lostPacketRateDownload;
    public int audioJitterDownload;
    public int videoJitterDownload;

    public int getAudioJitterDownload() {
        return audioJitterDownload;
    }

    public int getBandwidthUpload() {
        return bandwidthUpload;
    }

    public int getBandwidthdownload() {
        return bandwidthdownload;
    }

    public int getFps() {
        return fps;
    }

    public int getLostPacketRateDownload() {
        return lostPacketRateDownload;
    }

    public int getLostPacketRateUpload() {
        return lostPacketRateUpload;
    }

    public int getVideoFramePerSec() {
        return videoFramePerSec;
    }

    public int getVideoJitterDownload() {
        return videoJitterDownload;
    }

    public void setAudioJitterDownload(int audioJitterDownload) {
        this.audioJitterDownload = audioJitterDownload;
    }

    public void setBandwidthUpload(int bandwidthUpload) {
        this.bandwidthUpload = bandwidthUpload;
    }

    /**
     * The parameter bandwidthDownload differs from the field only in case. Java names are
     * case-sensitive, so this.bandwidthdownload is the field being set.
     */
    public void setBandwidthdownload(int bandwidthDownload) {
        this.bandwidthdownload = bandwidthDownload;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setLostPacketRateDownload(int lostPacketRateDownload) {
        this.lostPacketRateDownload = lostPacketRateDownload;
    }

    public void setLostPacketRateUpload(int lostPacketRateUpload) {
        this.lostPacketRateUpload = lostPacketRateUpload;
    }

    public void setVideoFramePerSec(int videoFramePerSec) {
        this.videoFramePerSec = videoFramePerSec;
    }

    public void setVideoJitterDownload(int videoJitterDownload) {
        this.videoJitterDownload = videoJitterDownload;
    }
}
