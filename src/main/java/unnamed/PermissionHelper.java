package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helpers. Each requests only the permissions not yet granted and returns true
 * when none is missing.
 */
public class PermissionHelper {

    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean permissionCheckEnabled = true;

    public static boolean requestPermissionsFromActivity(String[] permissions, Activity activity, int requestCode) {

        // Below Android 6.0, permissions are granted at install time, so there is nothing to
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;   // 6.0 미만 버전에서는 런타임 권한체크 필요 없음
        }

        // 아직 부여 받지 못한 permission을 List에 add한다.
        List<String> acquirePermission = new ArrayList<>();

        for (int i = 0; i < permissions.length; i++) {

            // Grant status is checked against the application context, not the given activity or
            // fragment.
            if (ContextCompat.checkSelfPermission(AppContext.context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                acquirePermission.add(permissions[i]);   // 이미 부여된 권한중에 목록에 없으면 list에 add한다.
            }
        }



        // 퍼미션이 모두 부여된 상태라면 true를 return한다.
        if (acquirePermission.size() > 0) {

            // 아직 부여 받지 못한 퍼미션이 있다.
            String[] acquirePermissionArray = new String[acquirePermission.size()];

            for (int i = 0; i < acquirePermission.size(); i++) {
                acquirePermissionArray[i] = acquirePermission.get(i);
            }

            // Returns false because the outcome arrives later in the activity's permission-result
            // callback for requestCode.
            ActivityCompat.requestPermissions(activity, acquirePermissionArray, requestCode);

            return false;
        }

        return true;

    }

    public static boolean requestPermissionsFromFragment(String[] permissions, Fragment fragment, int requestCode) {


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;   // 6.0 미만 버전에서는 런타임 권한체크 필요 없음
        }

        // 아직 부여 받지 못한 permission을 List에 add한다.
        List<String> acquirePermission = new ArrayList<>();

        for (int i = 0; i < permissions.length; i++) {

            if (ContextCompat.checkSelfPermission(AppContext.context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                acquirePermission.add(permissions[i]);   // 이미 부여된 권한중에 목록에 없으면 list에 add한다.
            }
        }



        // 퍼미션이 모두 부여된 상태라면 true를 return한다.
        if (acquirePermission.size() > 0) {

            // 아직 부여 받지 못한 퍼미션이 있다.
            String[] acquirePermissionArray = new String[acquirePermission.size()];

            for (int i = 0; i < acquirePermission.size(); i++) {
                acquirePermissionArray[i] = acquirePermission.get(i);
            }

            // Goes through the fragment, so the result is delivered to the fragment's
            // onRequestPermissionsResult.
            fragment.requestPermissions(acquirePermissionArray, requestCode);

            return false;
        }

        return true;

    }

}
