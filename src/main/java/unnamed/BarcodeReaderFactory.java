package unnamed;

import com.google.zxing.DecodeHintType;

import java.util.Map;
import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * Creates new instances of {@link BarcodeResult} for decoding.
 */
public interface BarcodeReaderFactory {

  /**
   * @param hints hints to customize decoding
   * @return reader instance to use
   */
  BarcodeResult createReader(Map<DecodeHintType, ?> hints);

}
