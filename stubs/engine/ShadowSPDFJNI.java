// Stand-in for the PDF library behind SPDFJNI (native, its name hidden, not served): a Robolectric
// shadow that skips the library's load; its natives answer Robolectric's defaults (no document).
package engine;

import com.lansabex.pdf.SPDFJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SPDFJNI.class)
public class ShadowSPDFJNI {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
