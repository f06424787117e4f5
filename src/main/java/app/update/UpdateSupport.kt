package app.update

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider

/** The kind of the active network, from its transports; Unknown when there is none. */
fun networkType(context: Context): NetworkType {
    val cm = context.getSystemService(ConnectivityManager::class.java) ?: return NetworkType.Unknown
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.Unknown
    return when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.Wifi
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.Cellular
        else -> NetworkType.Unknown
    }
}

/** The first eight hex digits of a SHA-256, for file names and download queries. */
fun String.shortHash(): String = take(8)

/** Adds the BouncyCastle provider once per process. */
fun ensureBouncyCastleRegistered() {
    if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
        Security.addProvider(BouncyCastleProvider())
    }
}
