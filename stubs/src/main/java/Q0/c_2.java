// Stands in for androidx.core's FileProvider path strategy: a authority, b root name -> folder.
package Q0;

import java.util.HashMap;

public final class c_2 {
	public final String a;
	public final HashMap b;

	public c_2(String authority) {
		this.a = authority;
		this.b = new HashMap();
	}

	/** Whether path is root itself or lies below it. */
	public static boolean a(String path, String root) {
		String base = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
		return path.equals(base) || path.startsWith(base + "/");
	}
}
