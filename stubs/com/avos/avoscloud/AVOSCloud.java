// Stand-in for the com.avos.avoscloud cloud SDK (not served by any registry): its cloud is a
// folder of JSON files, one a class, named by the system property avoscloud.dir.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
	static boolean initialized;
	public static void useAVCloudCN() {
	}
	public static void initialize(Context context, String appId, String appKey) {
		initialized = true;
	}
}
