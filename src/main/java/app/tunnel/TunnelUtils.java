/*
 * Collects static helpers that share no fields. For storage, getToken reads through
 * getSecurePreferences and moves a token out of the plain preferences file when it finds one
 * there. parseBootstrapConfig turns a bootstrap JSON reply into a BootstrapInfo by way of
 * parseCidrList, and it lets failures escape through rethrowUnchecked. The remaining helpers stand
 * alone: they pack float pairs and text units into longs (center builds on offsetOf, and
 * doubleToSp and packInt build on packTextUnit), check and encode DER integers, copy array slots,
 * guard indexes, and bridge Android version differences and Kotlin coroutine internals. Subclasses
 * supply onFailure and onResult.
 */
package app.tunnel;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.ExtractedText;

import app.update.BootstrapInfo;

import callback.CallbackResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;

import input.Key;

import kotlin.ExceptionsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.UnsafeLazyImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.crypto.tink.subtle.EllipticCurves.CurveType;

import com.google.crypto.tink.internal.EllipticCurvesUtil;

import font.FontFamilyResolver;
import font.FontLoader;
import font.FontResolveInterceptor;
import font.FontWeightHelper;

import fontscaling.FontScaleConverter;
import fontscaling.FontScaleConverterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Color;

import handler.HandlerApi28;

import input.TextFieldValue;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import keys.MasterKeyBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pooling.ListenerHolder;

import kotlin.ranges.RangesKt;

import kotlin.ranges.IntRange;

import security.SecurePrefsFactory;

import kotlin.text.StringsKt;

import text.TextRange;

import unit.DensityImpl;
import unit.LinearFontScaleConverter;
import unit.TextUnit;
import unit.TextUnitType;

import view.WindowCompatApi30;

public abstract class TunnelUtils {
    /**
     * Builds encrypted preferences under a fixed master-key alias. If any step throws, it falls
     * back to the plain private preferences file, so callers cannot tell which store they
     * received.
     */
    public static final SharedPreferences getSecurePreferences(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        try {
            MasterKeyBuilder masterKeyBuilder = new MasterKeyBuilder();
            ctx.getApplicationContext();
            masterKeyBuilder.keyAlias = "_androidx_security_master_key_";
            masterKeyBuilder.setKeyScheme();
            SharedPreferences encryptedPrefs = SecurePrefsFactory.create(ctx, masterKeyBuilder.build());
            return encryptedPrefs;
        } catch (Throwable error) {
            SharedPreferences regularPrefs = ctx.getSharedPreferences("wayangi_prefs", Context.MODE_PRIVATE);
            return regularPrefs;
        }
    }

    public static final String getToken(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The store from getSecurePreferences is read first, and a null value counts as empty. The
        // plain file is consulted only when that read yields nothing.
        SharedPreferences encryptedPrefs = getSecurePreferences(ctx);
        String encryptedToken = encryptedPrefs.getString("token", "");
        if (encryptedToken == null) {
            encryptedToken = "";
        }
        if (encryptedToken.length() > 0) {
            return encryptedToken;
        }
        
        SharedPreferences regularPrefs = ctx.getSharedPreferences("wayangi_prefs", Context.MODE_PRIVATE);
        String regularToken = regularPrefs.getString("token", "");
        if (regularToken == null) regularToken = "";
        
        // A non-empty plain token is copied into the secure store before it is removed from the
        // plain file, so later calls find it on the first read. When both reads are empty, the
        // method returns "".
        if (regularToken.length() > 0) {
            encryptedPrefs.edit().putString("token", regularToken).apply();
            regularPrefs.edit().remove("token").apply();
        }
        return regularToken;
    }

    /**
     * Any failure, including a checked JSONException from org.json, escapes through
     * rethrowUnchecked as the original exception, not wrapped.
     */
    public static final BootstrapInfo parseBootstrapConfig(String json) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            // Size is measured in chars by String.length(), and an oversized reply is rejected
            // before any JSON parsing starts.
            if (json.length() > 262144) {
                throw new IllegalArgumentException(("bootstrap response too large: " + json.length() + " bytes").toString());
            }
            JSONObject root = new JSONObject(json);
            // A missing "addresses" key gives an empty list, because parseCidrList returns an
            // empty list for null.
            List addresses = parseCidrList(root.optJSONArray("addresses"));
            
            JSONArray routesArr = root.optJSONArray("routes");
            List routes;
            // "routes" is used only when it is present and non-empty. Otherwise "allowed_ips" is
            // used, and when both are absent the routes list is empty.
            if (routesArr != null && routesArr.length() > 0) {
                routes = parseCidrList(routesArr);
            } else {
                routes = parseCidrList(root.optJSONArray("allowed_ips"));
            }
            
            JSONArray dnsArr = root.optJSONArray("dns");
            // A missing "dns" key becomes an empty list. Any element that getString rejects aborts
            // the whole parse.
            if (dnsArr == null) {
                dnsArr = new JSONArray();
            }
            IntRange range = RangesKt.until(0, dnsArr.length());
            // collectionSizeOrDefault only presizes the list to the range size.
            ArrayList dnsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            for (Iterator it = range.iterator(); it.hasNext();) {
                dnsList.add(dnsArr.getString(((IntIterator) it).nextInt()));
            }

            // The default of 1420 applies when the key is missing or its value is not numeric.
            int mtu = root.optInt("mtu", 1420);

            Pair firstAddress = (Pair) CollectionsKt.firstOrNull(addresses);
            String interfaceName = firstAddress != null ? (String) firstAddress.getFirst() : null;
            if (interfaceName == null) {
                interfaceName = "tunnel";
            }

            // Each account field defaults to "" when its key is missing.
            String accountEmail = root.optString("account_email", "");
            Intrinsics.checkNotNullExpressionValue(accountEmail, "optString(...)");
            String accountName = root.optString("name", "");
            Intrinsics.checkNotNullExpressionValue(accountName, "optString(...)");
            String accountPlan = root.optString("plan", "");
            Intrinsics.checkNotNullExpressionValue(accountPlan, "optString(...)");
            String accountPlanCode = root.optString("plan_code", "");
            Intrinsics.checkNotNullExpressionValue(accountPlanCode, "optString(...)");

            return new BootstrapInfo(
                    addresses, routes, dnsList, mtu, interfaceName,
                    accountEmail, accountName, accountPlan, accountPlanCode
            );
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only lets the compiler see that
            // this branch ends.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final List parseCidrList(JSONArray arr) throws JSONException {
        if (arr == null) {
            return EmptyList.INSTANCE;
        }
        IntRange range = RangesKt.until(0, Math.min(arr.length(), 10_000));
        ArrayList result = new ArrayList();
        for (Iterator it = range.iterator(); it.hasNext();) {
            String item = arr.getString(((IntIterator) it).nextInt());
            Intrinsics.checkNotNull(item);
            int slash = StringsKt.indexOf(item, '/', 0, false);
            Pair entry = null;
            if (slash >= 0) {
                String address = item.substring(0, slash);
                Intrinsics.checkNotNullExpressionValue(address, "substring(...)");
                String prefixStr = item.substring(slash + 1);
                Intrinsics.checkNotNullExpressionValue(prefixStr, "substring(...)");
                checkRadix(10);
                // Decimal parse of the prefix length; null when it is not a valid int
                int length = prefixStr.length();
                Integer prefix;
                // The labeled blocks route the exits: "break parse" leaves with prefix already
                // set, while "break invalid" or a break out of the loop falls through to prefix =
                // null.
                parse: {
                    invalid: {
                        if (length != 0) {
                            char first = prefixStr.charAt(0);
                            // Any first char below '0' can only be a sign. A lone "+" or "-", or
                            // any other char below '0', is invalid.
                            int cmp = Intrinsics.compare(first, 48);
                            // Digits accumulate as a negative number so that Integer.MIN_VALUE,
                            // whose magnitude exceeds MAX_VALUE, can be represented. The limit is
                            // -MAX_VALUE for unsigned or '+' input and MIN_VALUE after '-'.
                            int limit = -2147483647;
                            int index;
                            int negative;
                            if (cmp < 0) {
                                index = 1;
                                if (length == 1) {
                                    break invalid;
                                }
                                if (first != '+') {
                                    if (first != '-') {
                                        break invalid;
                                    }
                                    limit = Integer.MIN_VALUE;
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                            } else {
                                negative = 0;
                                index = 0;
                            }
                            int value = 0;
                            // This value serves as a cheap first threshold. Only when value drops
                            // below it is the exact bound limit / 10 computed, once, and a
                            // multiply that would overflow is then rejected.
                            int limitBeforeMultiply = -59652323;
                            while (true) {
                                if (index >= length) {
                                    if (negative != 0) {
                                        prefix = value;
                                        break parse;
                                    }
                                    // Example "24": value goes 0 → -2 → -24, and this positive
                                    // path negates it to 24. For "-5", value ends at -5 and is
                                    // kept as is.
                                    prefix = -value;
                                    break parse;
                                }
                                int digit = Character.digit((int) prefixStr.charAt(index), 10);
                                // Any non-digit, as in "24a", makes the whole prefix null, so the
                                // entry is dropped.
                                if (digit < 0) {
                                    break;
                                }
                                if (value < limitBeforeMultiply) {
                                    if (limitBeforeMultiply != -59652323) {
                                        break;
                                    }
                                    limitBeforeMultiply = limit / 10;
                                    if (value < limitBeforeMultiply) {
                                        break;
                                    }
                                }
                                int scaled = value * 10;
                                // Rejects the digit when value * 10 - digit would fall below
                                // limit. For example, "3000000000" stops here and the entry is
                                // dropped.
                                if (scaled < limit + digit) {
                                    break;
                                }
                                value = scaled - digit;
                                index++;
                            }
                        }
                    }
                    prefix = null;
                }
                // The prefix is kept exactly as parsed, with no range or address check here, so
                // "/24" gives an empty address paired with 24.
                if (prefix != null) {
                    entry = new Pair(address, prefix);
                }
            }
            if (entry != null) {
                result.add(entry);
            }
        }
        return result;
    }

    // Cube root: bit-level initial guess refined by two Newton steps
    public static final float cbrt(float x) {
        float y = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(x) & 0x1ffffffffL) / 3) + 709952852);
        y = y - (y - x / (y * y)) * 0.33333334f;
        return y - (y - x / (y * y)) * 0.33333334f;
    }

    public static final DensityImpl createDensity(Context context) {
        // Uses the converter from FontScaleConverterFactory for this font scale, and falls back to
        // a linear converter when the factory returns null.
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityImpl(
                context.getResources().getDisplayMetrics().density,
                fontScale,
                ((converter = FontScaleConverterFactory.forScale(fontScale)) != null ? converter : new LinearFontScaleConverter(fontScale))
        );
    }

    public static final FontFamilyResolver createFontFamilyResolver(Context context) {
        FontLoader fontLoader = new FontLoader(context);
        int weightAdjustment;
        // The font weight adjustment is read only on API 31 (Android 12) and later; earlier
        // versions use 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            weightAdjustment = FontWeightHelper.INSTANCE.getWeightAdjustment(context);
        } else {
            weightAdjustment = 0;
        }
        FontResolveInterceptor resolveInterceptor = new FontResolveInterceptor(weightAdjustment);
        return new FontFamilyResolver(fontLoader, resolveInterceptor);
    }

    public static final float lerp(float a, float b, float t) {
        // t = 0 gives a and t = 1 gives b. For example, lerp(10, 20, 0.25) = 5 + 7.5 = 12.5. A t
        // outside [0, 1] extrapolates.
        return t * b + (1 - t) * a;
    }

    public static final int lerpInt(float t, int from, int to) {
        // The scaled difference is rounded before it is added. For example, lerpInt(0.5f, 0, 3) =
        // 0 + round(1.5) = 2.
        return from + (int) Math.round((double) (to - from) * t);
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // Maps the whole file read-only. The descriptor and stream are both closed on return, but
        // a mapped buffer stays valid after its channel closes. It returns null for a null
        // descriptor or any IOException; other exceptions propagate.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) return null;
            try (FileInputStream stream = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final void hideSystemBars(Window window) {
        // On API 30 and later, content is laid out behind the system bars. Older versions OR extra
        // flags into the current visibility, so flags already set are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) WindowCompatApi30.setDecorFitsSystemWindows(window, false);
        else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x700);
        }
    }

    public static final long scaleBy(long color, float f) {
        // NaN, or a factor of 1 or more, leaves the color unchanged. Otherwise alpha is
        // multiplied, so alpha 0.8 with f = 0.5 becomes 0.4.
        if (Float.isNaN(f)) return color;
        if (f >= 1.0f) return color;
        return Color.copyWithAlpha(color, Color.getAlpha(color) * f);
    }

    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        // The whole text is reported: partialStartOffset -1 tells the input method that the full
        // content is being sent, not a partial change.
        String text = textFieldValue.annotatedString.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.selection;
        // min and max normalize a reversed selection, so a selection running from 7 back to 3
        // gives start 3 and end 7.
        extractedText.selectionStart = TextRange.getMin(selection);
        extractedText.selectionEnd = TextRange.getMax(selection);
        // FLAG_SINGLE_LINE is set only when the text contains no '\n'.
        boolean isSingleLine = StringsKt.indexOf(textFieldValue.annotatedString.text, '\n', 0, false) < 0;
        extractedText.flags = isSingleLine ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extractedText;
    }

    public abstract void onFailure(Throwable error);

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public abstract void onResult(CallbackResult result);

    /**
     * Only a ContinuationImpl is routed through its interceptor by intercepted(). Any other
     * continuation is returned unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted();
        }
        return continuation;
    }

    // The unspecified value packs NaN into both 32-bit halves
    public static final boolean isSpecified(long packed) {
        // The mask clears the sign bit of each 32-bit half, so a NaN pattern with either sign
        // compares the same. isUnspecified returns exactly the opposite result.
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecifiedTextUnit(long textUnit) {
        TextUnitType[] types = TextUnit.TYPES;
        // Returns true when bits 32 to 39, where packTextUnit ORs in the type, are all zero. The
        // value bits in the low half are ignored.
        return (textUnit & 0xff00000000L) == 0L;
    }

    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    // Checks that the bytes form a well-formed DER SEQUENCE of two INTEGERs
    public static boolean isValidDerEncoding(byte[] sig) {
        // Eight bytes is the smallest possible encoding: a tag and length for the sequence, plus a
        // tag, length and one content byte for each integer.
        if (sig.length < 8) {
            return false;
        }
        // 48 is 0x30, the DER SEQUENCE tag; the later checks against 2 test for the INTEGER tag.
        if (sig[0] != 48) {
            return false;
        }
        int totalLength = sig[1] & 0xff;
        int offset;
        // A length byte of 129 (0x81) means one length byte follows, and DER forbids that form for
        // lengths under 128. The indefinite form 128 and longer length forms are rejected. offset
        // ends as the index of the last length byte.
        if (totalLength == 129) {
            totalLength = sig[2] & 0xff;
            if (totalLength < 128) {
                return false;
            }
            offset = 2;
        } else {
            if (totalLength == 128 || totalLength > 129) {
                return false;
            }
            offset = 1;
        }
        // The declared length must cover exactly the rest of the array. For example, a 70-byte
        // signature with a short-form length needs the value 68.
        if (totalLength != sig.length - 1 - offset) {
            return false;
        }
        if (sig[offset + 1] != 2) {
            return false;
        }
        int rLength = sig[offset + 2] & 0xff;
        int sTagIndex = offset + 3 + rLength;
        int sLengthIndex = sTagIndex + 1;
        // This bounds check runs before sig[sLengthIndex] is read, so an oversized R length
        // returns false instead of throwing.
        if (sLengthIndex >= sig.length) {
            return false;
        }
        if (rLength == 0) {
            return false;
        }
        int rStart = offset + 3;
        byte rFirst = sig[rStart];
        // Integers must be non-negative, so a first byte with its high bit set is rejected.
        if ((rFirst & 0xff) >= 128) {
            return false;
        }
        // A leading zero is allowed only when the next byte has its high bit set, which rules out
        // redundant padding such as 00 05.
        if (rLength > 1 && rFirst == 0 && (sig[offset + 4] & 0xff) < 128) {
            return false;
        }
        if (sig[rStart + rLength] != 2) {
            return false;
        }
        int sLength = sig[sLengthIndex] & 0xff;
        // The S value must end exactly at the array's end, so any trailing bytes fail.
        if (sTagIndex + 2 + sLength != sig.length) {
            return false;
        }
        if (sLength == 0) {
            return false;
        }
        // offset + 5 + rLength is the first byte of S, just after its tag and length.
        byte sFirst = sig[offset + 5 + rLength];
        if ((sFirst & 0xff) >= 128) {
            return false;
        }
        // S follows the same minimal-encoding rule. After offset += 6, the index points at the
        // second byte of S.
        if (sLength > 1 && sFirst == 0) {
            offset += 6;
            if ((sig[offset + rLength] & 0xff) < 128) {
                return false;
            }
        }
        return true;
    }

    public static boolean isWhitespace(char c) {
        // Returns true for Java whitespace or any Unicode space character, so a no-break space
        // (U+00A0), which isWhitespace rejects, still counts.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static Lazy lazyUnsafe(Function0 initializer) {
        // UnsafeLazyImpl initializes without synchronization and suits single-thread use, while
        // lazy delegates to Kotlin's default synchronized lazy.
        return new UnsafeLazyImpl(initializer);
    }

    public static Lazy lazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }

    public static final long packTextUnit(long type, float value) {
        // The float's bits fill the low 32 bits and type is ORed above them, so type must have its
        // low 32 bits clear. The 0xffffffffL mask keeps a negative float's sign extension out of
        // the type bits.
        long packed = type | Float.floatToIntBits(value) & 0xffffffffL;
        TextUnitType[] types = TextUnit.TYPES;
        return packed;
    }

    // Drops leading zero bytes and prepends a zero byte when the high bit is set
    public static byte[] toDerIntegerBytes(byte[] bytes) {
        // Examples: {00, 00, 85} gives start 2 and a padding byte, so the result is {00, 85}; {00,
        // 00} keeps its last byte, giving {00}; {12, 34} is copied unchanged. The input must be
        // non-empty, because an empty array makes start -1 and the index throws.
        int padding = 0;
        int start;
        for (start = 0; start < bytes.length && bytes[start] == 0; start++) {}
        if (start == bytes.length) {
            start = bytes.length - 1;
        }
        if ((bytes[start] & 0x80) == 128) {
            padding = 1;
        }
        byte[] result = new byte[bytes.length - start + padding];
        System.arraycopy(bytes, start, result, padding, bytes.length - start);
        return result;
    }

    public static final long offsetOf(float x, float y) {
        // x goes in the high 32 bits, where the sign extension of xBits is shifted away. y is
        // masked so that a negative y cannot overwrite the x half.
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long sizeOf(float width, float height) {
        // Uses the same layout as offsetOf: width in the high half and height in the low half.
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    public static final Object[] insertEntryAtIndex(Object[] array, int index, Object key, Object value) {
        // Each entry occupies two consecutive slots. Inserting at index 2 into [k0, v0, k1, v1]
        // gives [k0, v0, key, value, k1, v1]. index must lie within 0..array.length, or the copy
        // throws.
        Object[] result = new Object[array.length + 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    public static final Object[] removeEntryAtIndex(Object[] array, int index) {
        // Removes the two slots that start at index, so removing at 0 from [k0, v0, k1, v1] gives
        // [k1, v1]. The array needs at least two elements.
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    public static final Object[] removeAtIndex(Object[] array, int index) {
        // Removes one slot and shifts the later elements left by one. For example, removing index
        // 1 from [a, b, c] gives [a, c].
        Object[] result = new Object[array.length - 1];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    public static final void checkElementIndex(int index, int size) {
        // Valid element indexes run from 0 to size − 1, so for size 3 an index of 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static final void checkPositionIndex(int index, int size) {
        // A position may equal size, which allows inserting at the end: for size 3, 3 is accepted
        // and 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRadix(int radix) {
        // Accepts radix values from 2 through 36 inclusive.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + new IntRange(2, 36));
        }
    }

    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // Bounds are checked before ordering. So (-1, -2, 5) throws IndexOutOfBoundsException,
        // while (4, 2, 5) passes the bounds check and throws IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        // A null closeable does nothing. With no pending cause, a close failure propagates; with
        // one, it is attached as suppressed so the original exception remains the one that
        // surfaces.
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        }
    }

    public static Handler createAsyncHandler(Looper looper) {
        // API 28 and later use createAsync. Older versions use reflection to call the
        // three-argument constructor with async = true to request an asynchronous handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // When that constructor cannot be reached, the method logs a warning and returns an
            // ordinary, non-async Handler.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are unwrapped: runtime exceptions and
            // errors are rethrown as they are, and anything else is wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public static Continuation createCoroutineUnintercepted(Continuation completion, Function2 block, Object receiver) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation;
        // A compiled suspend lambda (BaseContinuationImpl) builds its continuation directly
        // through create(receiver, completion). Any other Function2 goes through the Kotlin
        // library's generic path.
        if (block instanceof BaseContinuationImpl) {
            continuation = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            continuation = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        }
        return continuation;
    }

    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        boolean result = true;
        // Identical chars always match. With ignoreCase, the uppercase forms are compared first,
        // then the lowercase forms of those uppercase forms, so 'a' and 'A' match on the first
        // test.
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)
                ? false : result;
    }

    public static final boolean sameValue(int value, int other) {
        return value == other;
    }

    public static final boolean sameInt(int value, int other) {
        return value == other;
    }

    public static final long center(long size) {
        // Throws only for the exact unspecified bit pattern. Otherwise both halves are unpacked
        // and halved, so a 100 × 40 size gives offset (50, 20).
        if (size == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        return offsetOf(Float.intBitsToFloat((int) (size >> 32)) / 2.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
    }

    public static ECParameterSpec getCurveSpec(CurveType curve) throws NoSuchAlgorithmException {
        // Maps by enum position: 0, 1 and 2 give P-256, P-384 and P-521. Reordering CurveType's
        // constants would change this mapping, and any other constant throws
        // NoSuchAlgorithmException.
        int ordinal = curve.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoSuchAlgorithmException("curve not implemented:" + curve);
                }
                return EllipticCurvesUtil.NIST_P521_PARAMS;
            }
            return EllipticCurvesUtil.NIST_P384_PARAMS;
        }
        return EllipticCurvesUtil.NIST_P256_PARAMS;
    }

    public static final long getKey(KeyEvent event) {
        return Key.fromNativeKeyCode(event.getKeyCode());
    }

    public static final ListenerHolder getListenerHolder(View view) {
        // Creates the holder on the first call and stores it as a view tag, so later calls for the
        // same view return the same instance.
        ListenerHolder holder = (ListenerHolder) view.getTag(2131034174);
        if (holder == null) {
            holder = new ListenerHolder();
            view.setTag(2131034174, holder);
        }
        return holder;
    }

    public static final long doubleToSp(double value) {
        // Narrows the double to float before packing, so any precision beyond float is lost. The
        // type value 4294967296L sets only bit 32.
        return packTextUnit(4294967296L, (float) value);
    }

    public static final long packInt(int value) {
        // Converts the int to float, so values above 2^24 may not be represented exactly.
        return packTextUnit(4294967296L, value);
    }

    public static final int getKeyEventType(KeyEvent event) {
        // ACTION_DOWN maps to 2 and ACTION_UP to 1. Any other action, such as ACTION_MULTIPLE,
        // maps to 0.
        int action = event.getAction();
        int type;
        if (action != KeyEvent.ACTION_DOWN) {
            type = 1;
            if (action != KeyEvent.ACTION_UP) {
                type = 0;
            }
        } else {
            type = 2;
        }
        return type;
    }

    // 5-bit slot index of a hash at the given shift
    public static final int indexSegment(int hash, int shift) {
        // Example: for hash 421 and shift 5, 421 >> 5 = 13 and 13 & 31 = 13. The mask keeps the
        // result in 0..31 even for a negative hash, where the shift is arithmetic.
        return hash >> shift & 0x1f;
    }

    /**
     * The cast to T is erased, so a checked exception is thrown unchanged without being declared.
     * The RuntimeException return type exists only so callers can write throw rethrowUnchecked(t);
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
