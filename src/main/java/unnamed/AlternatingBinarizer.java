/*
 * Decoder that alternates between the inverted and the original luminance on successive calls,
 * binarizing each with HybridBinarizer, so both dark-on-light and light-on-dark codes get tried.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

public class AlternatingBinarizer extends Decoder {
    public boolean invert;

    public AlternatingBinarizer(Reader reader) {
        super(reader);
        // Starts true, so the first frame is decoded inverted.
        invert = true;
    }

    @Override
    public BinaryBitmap toBitmap(LuminanceSource source) {
        if (invert) {
            invert = false;
            return new BinaryBitmap(new HybridBinarizer(source.invert()));
        }

        invert = true;
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
