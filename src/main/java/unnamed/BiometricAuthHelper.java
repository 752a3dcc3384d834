/*
 * Shows the system biometric prompt tied to a signing key from the Android keystore, and reports
 * each outcome through ErrorReporter and VcLogger. start2 is the entry point. It returns early if
 * the device lacks the fingerprint feature. Otherwise it builds a SHA256withECDSA Signature for
 * the alias WEB_CONF_PRO through createSignature and loadKeyPair, stores a newly built prompt in
 * the shared prompt field, and calls authenticate with a fresh cancellation signal and callback.
 * isApi28, isSpecialDevice and hasFingerprintFeature are static checks that need no instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import com.lansabex.meeting.R;

import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;

public class BiometricAuthHelper {
    /**
     * Holds the prompt built by the most recent start2 call, and each call replaces it; it stays
     * null until start2 gets past the fingerprint-feature check.
     */
    public BiometricPrompt prompt;

    public BiometricAuthHelper() { }

    public static BiometricAuthHelper getInstance() {
        return BiometricAuthHelper.InstanceHolder.instance;
    }


    /**
     * Holder idiom: the JVM creates instance only when getInstance first touches this class, and
     * class initialization makes that happen once without explicit locking.
     */
    public static class InstanceHolder {
        public static final BiometricAuthHelper instance = new BiometricAuthHelper();
    }

    public static boolean isApi28() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * True only when every check passes: the API level is 28 or higher; when checkRegister is
     * true, the stored registration value equals "registered"; and the model name contains one of
     * the four listed codes. With checkRegister false the preference is never read. For example,
     * API 29 with checkRegister true and a stored value other than "registered" returns false
     * before the model is looked at.
     */
    public static boolean isSpecialDevice(boolean checkRegister) {
        if ( isApi28() == false ) {
            return false;
        }
        if ( checkRegister == true &&
                (PreferenceUtil.getInstance().getBiometricRegistration().equals("registered") == false) ) {
            return false;
        }

        // 지정된 모델명을 포함하는 기기만 해당
        String deviceModel = Build.MODEL;
        // contains rather than equals, so a model string with extra characters around a listed
        // code still matches.
        return deviceModel != null &&
                ( deviceModel.contains("SM-N950") ||
                deviceModel.contains("SM-N960") ||
                deviceModel.contains("SM-G950") ||
                deviceModel.contains("SM-G960") );
    }

    public static boolean hasFingerprintFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * The callback built here runs on the main executor passed to authenticate in start2. Timeout
     * and user cancel share one report code, missing enrolled biometrics has its own, and success
     * reports a third; the result object on success is not read.
     */
    @TargetApi(28)
    public final BiometricPrompt.AuthenticationCallback createAuthCallback() {
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                switch (errorCode) {
                    case BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT:
                    case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
                        ErrorReporter.reportError(50017);
                        break;

                    case BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS:
                        ErrorReporter.reportError(50020);
                        break;
                }
                // Logged for every error code, including those that fall through the switch
                // without a report.
                VcLogger.info("[BiometricUtil] abc:: onAuthenticationError() errorCode: " + errorCode + ", errString: " + errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                ErrorReporter.reportError(50016);
            }
        };
    }

    /**
     * The listener runs when this signal is cancelled and sends the same report code as a timeout
     * or user cancel, so the reporter sees all three alike.
     */
    public final CancellationSignal createCancelSignal() {
        CancellationSignal cancelSignal = new CancellationSignal();
        cancelSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                VcLogger.info("[BiometricUtil] abc:: getCancellationSignal(): onCancel()");
                ErrorReporter.reportError(50017);
            }
        });

        return cancelSignal;
    }

    // KeyStore에 저장된 개인/공개키 쌍을 불러오는 함수
    public final KeyPair loadKeyPair(String key) throws Exception {
        // KeyStore 객체를 가져오고 불러옴
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded before any lookup; passing null just readies the
        // provider-backed store, as there is no stream to read.
        ks.load(null);
        // KeyStore 에 key 로 설정된 alias가 있는지 확인하고, 있으면 불러와서 반환
        if( ks.containsAlias(key) ) {
            Certificate cert = ks.getCertificate(key);
            PublicKey publicKey = cert.getPublicKey();
            // Keys in AndroidKeyStore take no password, so null is passed.
            PrivateKey privateKey = (PrivateKey)ks.getKey(key, null);
            return new KeyPair(publicKey, privateKey);
        }
        // KeyStore에 key로 설정된 alias가 없으면 null 반환
        return null;
    }

    /**
     * KeyStore에 저장된 개인키로 서명용 Signature 객체를 생성하는 함수
     * Signature : 서명의 정보를 담는 클래스로, 서명을 담당하는 객체를 만들 때 사용
     * 서명 알고리즘은 SHA256withECDSA, 키가 없으면 null 반환
     */
    public final Signature createSignature(String key) throws Exception {
        // Null when the alias is absent; exceptions from the keystore or from initSign reach the
        // caller.
        KeyPair keyPair = loadKeyPair(key);
        if( keyPair != null ) {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(keyPair.getPrivate());
            return signature;
        }
        return null;
    }

    /**
     * Needs API 28 for BiometricPrompt and getMainExecutor. If building the signature throws, the
     * message is only logged, signature stays null, and the method goes on to build and show the
     * prompt.
     */
    @TargetApi(28)
    public void start2(Context context) {
        VcLogger.info("[BiometricUtil] start()");

        if ( !hasFingerprintFeature(context) ) {
            return;
        }

        Signature signature = null;
        try {
            signature = createSignature("WEB_CONF_PRO");
        }
        catch (Exception e) {
            VcLogger.info("[BiometricUtil] " + e.getMessage());
        }

        // setConfirmationRequired exists only from API 29, so the branches differ just by that
        // call; false lets a passive biometric match finish without an extra confirm tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q /* 29 이상 */ ) {
            prompt = new BiometricPrompt.Builder(context)
                    .setTitle(AppContext.context.getString(R.string.st_identification)) // 인증 창 타이틀
                    .setDescription(AppContext.context.getString(R.string.st_authenticate_with_biometrics)) // 설명
                    .setConfirmationRequired(false) // 인증 성공 유무에 대한 확인 필요 여부(?)
                    .setNegativeButton(AppContext.context.getString(R.string.st_cancel), context.getMainExecutor(), new DialogInterface.OnClickListener(){ // 취소 버튼 생성
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The cancel button only logs here; no report code is sent from this
                            // path.
                            VcLogger.info("[BiometricUtil] BiometricPrompt click cancel btn");
                        }
                    })
                    .build();
        }
        else {
            prompt = new BiometricPrompt.Builder(context)
                    .setTitle(AppContext.context.getString(R.string.st_identification)) // 인증 창 타이틀
                    .setDescription(AppContext.context.getString(R.string.st_authenticate_with_biometrics)) // 설명
                    .setNegativeButton(AppContext.context.getString(R.string.st_cancel), context.getMainExecutor(), new DialogInterface.OnClickListener(){ // 취소 버튼 생성
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            VcLogger.info("[BiometricUtil] BiometricPrompt click cancel btn");
                        }
                    })
                    .build();
        }

        // Each start2 call gets its own signal and callback, so cancel listeners and result
        // handling are not shared between prompts.
        CancellationSignal cancelSignal = createCancelSignal();
        BiometricPrompt.AuthenticationCallback callback = createAuthCallback();

        VcLogger.info("[BiometricUtil] BiometricPrompt authenticate");
        // Binds the signature to this authentication, so the operation is tied to the user passing
        // the prompt.
        BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(signature);
        // Both the callback and the negative-button listener run on the context's main executor.
        prompt.authenticate(crypto, cancelSignal, context.getMainExecutor(), callback);
    }

}
