// Stands in for the key factory of AndroidX rememberLauncherForActivityResult.
package result;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ResultKeys {
    public static final Function0<String> keyFactory = () -> UUID.randomUUID().toString();
}
