// Stands in for androidx.core's FileProvider (an AAR): path strategy from the provider's paths xml, read-only file access.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


public class FileProvider extends ContentProvider {
	private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";

	/** The path strategy of the provider with this authority, read from its paths meta-data (resourceId 0). */
	public static SimplePathStrategy getPathStrategy(Context context, String authority, int resourceId) {
		PackageManager pm = context.getPackageManager();
		ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
		if (info == null) {
			throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
		}
		SimplePathStrategy strategy = new SimplePathStrategy(authority);
		try (XmlResourceParser in = info.loadXmlMetaData(pm, META_DATA_FILE_PROVIDER_PATHS)) {
			if (in == null) {
				throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
			}
			int type;
			while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
				// Only root-path, files-path and cache-path are read, while the library also maps
				// external-path and the other external tags, which are skipped here.
				File base = type == XmlPullParser.START_TAG ? baseFolder(context, in.getName()) : null;
				if (base != null) {
					String path = in.getAttributeValue(null, "path");
					strategy.mRoots.put(in.getAttributeValue(null, "name"), new File(base, path == null ? "" : path).getCanonicalFile());
				}
			}
		} catch (IOException | XmlPullParserException e) {
			throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
		}
		return strategy;
	}

	private static File baseFolder(Context context, String tag) {
		switch (tag) {
			case "root-path":
				return new File("/");
			case "files-path":
				return context.getFilesDir();
			case "cache-path":
				return context.getCacheDir();
			default:
				return null;
		}
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		File file = fileFor(uri);
		// The file always opens read-only, whatever mode asks, while the library honours the mode.
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		String name = uri.getLastPathSegment();
		String ext = name.substring(name.lastIndexOf('.') + 1);
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		return type != null ? type : "application/octet-stream";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// This returns null, while the library gives a cursor with the display name and size.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("No external inserts");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The library deletes the file and returns 1 or 0, but this stub throws.
		throw new UnsupportedOperationException("No external deletes");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("No external updates");
	}

	/** content://authority/<root name>/<path below the root> back to the file. */
	private File fileFor(Uri uri) throws FileNotFoundException {
		String path = uri.getEncodedPath();
		int split = path.indexOf('/', 1);
		// The strategy is parsed again from meta-data on each call, while the library caches it
		// per authority.
		File root = split < 0 ? null : (File) getPathStrategy(getContext(), uri.getAuthority(), 0).mRoots.get(Uri.decode(path.substring(1, split)));
		if (root == null) {
			throw new IllegalArgumentException("Unable to find configured root for " + uri);
		}
		try {
			File file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
			if (!SimplePathStrategy.belongsToRoot(file.getPath(), root.getPath())) {
				throw new SecurityException("Resolved path jumped beyond configured root");
			}
			return file;
		} catch (IOException e) {
			throw new FileNotFoundException("Failed to resolve canonical path for " + uri);
		}
	}

	/** The provider's path strategy: its authority and each root name's folder. */
	public static final class SimplePathStrategy {
		public final String mAuthority;
		public final HashMap mRoots;

		public SimplePathStrategy(String authority) {
			this.mAuthority = authority;
			this.mRoots = new HashMap();
		}

		/** Whether path is root itself or lies below it. */
		public static boolean belongsToRoot(String path, String root) {
			String base = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
			return path.equals(base) || path.startsWith(base + "/");
		}
	}
}
