/*
 * Finds installed applications through the package manager of the shared application context.
 * findApplicationInfo reads the full list again on every call and returns the first entry whose
 * package name equals the argument, or null if none does.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtils {
	
	public static List<ApplicationInfo> getInstalledApplications2() {
		PackageManager pm = AppContext.context.getPackageManager();

		return pm.getInstalledApplications(8192);
	}

	public static ApplicationInfo findApplicationInfo(String packageName) {
		List<ApplicationInfo> applications = getInstalledApplications2();
		for (ApplicationInfo applicationInfo : applications) {
			// Entries with no package name are skipped, and a null argument never matches any
			// entry.
			if (applicationInfo.packageName != null &&
					applicationInfo.packageName.equals(packageName)) {
				return applicationInfo;
			}
		}

        return null;
	}
}
