/*
 * Exercises TunnelUtils' pure helpers on the plain JVM, mostly against a reference: Kotlin's
 * stdlib for lazy values, radix checks and starting coroutines, and Tink's EllipticCurves for DER
 * checks and curve specs. The other tests pin exact values: parsed CIDR pairs, bootstrap settings
 * and their size limit, packed geometry, text-unit and colour longs, array entry helpers, index
 * checks with their messages, and the ExtractedText built from a TextFieldValue.
 */
package app.tunnel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.ExtractedText;

import app.update.BootstrapInfo;

import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.subtle.EllipticCurves.CurveType;

import input.TextFieldValue;


import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;

/** TunnelUtils' statics that need no Android runtime. */
public class TunnelUtilsTest {
    @Test
    public void kotlinBackedHelpersGiveTheStdlibResults() throws Exception {
        int[] calls = new int[1];
        // Both lambdas share one counter, so the values show that each Lazy ran its initializer
        // once, in the order they were first read.
        Lazy lazy = TunnelUtils.lazy(() -> ++calls[0]);
        Lazy unsafe = TunnelUtils.lazyUnsafe(() -> ++calls[0]);
        assertEquals(1, lazy.getValue());
        assertEquals(1, lazy.getValue());
        assertEquals(2, unsafe.getValue());
        assertEquals(2, unsafe.getValue());
        assertEquals(2, calls[0]);

        // Entries without an address/prefix form, such as "bad", are skipped; the rest become
        // address and prefix pairs.
        List cidrs = TunnelUtils.parseCidrList(new JSONArray("[\"10.0.0.2/32\",\"bad\",\"fd00::2/128\"]"));
        assertEquals(Arrays.asList(new Pair("10.0.0.2", 32), new Pair("fd00::2", 128)), cidrs);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> TunnelUtils.checkRadix(37));
        // Valid radixes run from 2 to 36, so 37 is the first value above the range.
        assertEquals("radix 37 was not in valid range 2..36", e.getMessage());

        Object[] resumed = new Object[1];
        Continuation completion = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        // The block ignores its continuation and returns at once, so resuming the started
        // coroutine completes with "ran x".
        Function2 block = (receiver, continuation) -> "ran " + receiver;
        Continuation started = TunnelUtils.createCoroutineUnintercepted(completion, block, "x");
        // With an empty context there is no interceptor, so intercepted returns the same
        // continuation.
        assertSame(started, TunnelUtils.intercepted(started));
        started.resumeWith(Unit.INSTANCE);
        assertEquals("ran x", resumed[0]);
    }

    @Test
    public void parseBootstrapConfigReadsTheTunnelSettings() {
        BootstrapInfo info = TunnelUtils.parseBootstrapConfig("{\"addresses\":[\"10.0.0.2/32\"],\"routes\":[],"
                + "\"allowed_ips\":[\"0.0.0.0/0\"],\"dns\":[\"1.1.1.1\"],\"plan\":\"pro\",\"name\":\"laptop\"}");
        // routes come from allowed_ips, not from the empty routes field; an absent mtu reads as
        // 1420, and publicAddrShort is the address without its prefix.
        assertEquals(Arrays.asList(new Pair("0.0.0.0", 0)), info.routes);
        assertEquals(Arrays.asList("1.1.1.1"), info.dns);
        assertEquals(1420, info.mtu);
        assertEquals("10.0.0.2", info.publicAddrShort);
        assertEquals("pro", info.plan);
        assertEquals("laptop", info.deviceName);
        // With no addresses, publicAddrShort falls back to "tunnel".
        assertEquals("tunnel", TunnelUtils.parseBootstrapConfig("{\"mtu\":1280}").publicAddrShort);

        assertThrows(JSONException.class, () -> TunnelUtils.parseBootstrapConfig("{"));
        char[] big = new char[262145];
        Arrays.fill(big, ' ');
        // 262145 spaces, 256 × 1024 + 1, must fail with IllegalArgumentException rather than
        // JSONException, so the length check comes before parsing.
        assertThrows(IllegalArgumentException.class, () -> TunnelUtils.parseBootstrapConfig(new String(big)));
    }

    @Test
    public void derChecksAgreeWithTink() throws Exception {
        Random random = new Random(7);
        for (int i = 0; i < 3000; i++) {
            // Builds IEEE signatures of even length from 2 to 80 bytes; every third gets a leading
            // run of zeros, and every second has one bit flipped after encoding, so both valid and
            // broken DER are compared.
            byte[] ieee = new byte[2 * (1 + random.nextInt(40))];
            random.nextBytes(ieee);
            if (i % 3 == 0) {
                Arrays.fill(ieee, 0, random.nextInt(ieee.length / 2 + 1), (byte) 0);
            }
            byte[] der = EllipticCurves.ecdsaIeee2Der(ieee);
            if (i % 2 == 0) {
                der[random.nextInt(der.length)] ^= (byte) (1 << random.nextInt(8));
            }
            // The DER bytes serve as the failure message, so a mismatch shows its input.
            assertEquals(Arrays.toString(der), EllipticCurves.isValidDerEncoding(der), TunnelUtils.isValidDerEncoding(der));
        }
        // Leading zeros are dropped, but one is kept before a byte with its top bit set; all zeros
        // reduce to a single zero byte, and an already minimal magnitude comes back as it was.
        assertArrayEquals(new byte[] {0, (byte) 0x80}, TunnelUtils.toDerIntegerBytes(new byte[] {0, 0, (byte) 0x80}));
        assertArrayEquals(new byte[] {0}, TunnelUtils.toDerIntegerBytes(new byte[] {0, 0}));
        byte[] magnitude = new BigInteger("123456789abcdef", 16).toByteArray();
        assertArrayEquals(magnitude, TunnelUtils.toDerIntegerBytes(magnitude));

        for (CurveType curve : CurveType.values()) {
            // Every Tink curve type must yield an equal parameter spec.
            assertTrue(EllipticCurves.isSameEcParameterSpec(EllipticCurves.getCurveSpec(curve), TunnelUtils.getCurveSpec(curve)));
        }
    }

    @Test
    public void packedGeometryTextUnitsAndColours() {
        // center halves a packed size: 100 by 40 gives the offset 50, 20.
        assertEquals(TunnelUtils.offsetOf(50f, 20f), TunnelUtils.center(TunnelUtils.sizeOf(100f, 40f)));
        // center refuses this packed value with IllegalStateException, and isSpecified reports the
        // same value as false.
        assertThrows(IllegalStateException.class, () -> TunnelUtils.center(0x7FC000007FC00000L));
        assertTrue(TunnelUtils.isUnspecified(0xFFC00000FFC00000L));
        assertFalse(TunnelUtils.isSpecified(0x7FC000007FC00000L));

        // For these values the low 32 bits are the IEEE float bits of 14 and 1.5, with 1 in the
        // high word; 0 counts as an unspecified text unit.
        assertEquals(0x1_41600000L, TunnelUtils.packInt(14));
        assertEquals(0x1_3FC00000L, TunnelUtils.doubleToSp(1.5));
        assertFalse(TunnelUtils.isUnspecifiedTextUnit(TunnelUtils.packInt(14)));
        assertTrue(TunnelUtils.isUnspecifiedTextUnit(0L));

        // In sRGB the alpha is the top byte: 0xFF times 0.5 is 127.5, which comes out as 0x80. A
        // NaN factor or a factor above 1 leaves the colour unchanged.
        assertEquals(0x80FF0000_00000000L, TunnelUtils.scaleBy(0xFFFF0000L << 32, 0.5f));
        assertEquals(0xFFFF0000L << 32, TunnelUtils.scaleBy(0xFFFF0000L << 32, Float.NaN));
        assertEquals(0xFFFF0000L << 32, TunnelUtils.scaleBy(0xFFFF0000L << 32, 2f));
        // A colour outside sRGB (space id 1) keeps a 10-bit alpha in bits 6 to 15.
        assertEquals(0x1234_0000_0000_8000L | (512L << 6) | 1, TunnelUtils.scaleBy(0x1234_0000_0000_8000L | (1023L << 6) | 1, 0.5f));
    }

    @Test
    public void arrayEntryHelpersAndIndexChecks() {
        assertArrayEquals(new Object[] {"k0", "v0", "k", "v", "k1", "v1"},
                TunnelUtils.insertEntryAtIndex(new Object[] {"k0", "v0", "k1", "v1"}, 2, "k", "v"));
        assertArrayEquals(new Object[] {"k1", "v1"}, TunnelUtils.removeEntryAtIndex(new Object[] {"k0", "v0", "k1", "v1"}, 0));
        assertArrayEquals(new Object[] {1, 3}, TunnelUtils.removeAtIndex(new Object[] {1, 2, 3}, 1));
        assertEquals(17, TunnelUtils.indexSegment(4660, 5));

        // Element indexes must be below size, so 5 of 5 fails; position indexes may equal size, so
        // 5 passes and 6 fails.
        assertEquals("index: 5, size: 5",
                assertThrows(IndexOutOfBoundsException.class, () -> TunnelUtils.checkElementIndex(5, 5)).getMessage());
        TunnelUtils.checkPositionIndex(5, 5);
        assertThrows(IndexOutOfBoundsException.class, () -> TunnelUtils.checkPositionIndex(6, 5));
        // Range checks report from > to as IllegalArgumentException and an end past size as
        // IndexOutOfBoundsException.
        assertEquals("fromIndex: 3 > toIndex: 2",
                assertThrows(IllegalArgumentException.class, () -> TunnelUtils.checkRangeIndexes(3, 2, 5)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> TunnelUtils.checkRangeIndexes(0, 6, 5));
    }

    @Test
    public void toExtractedTextOrdersTheSelectionAndFlagsSingleLines() {
        // The selection long holds 4 in the high 32 bits and 1 in the low; the extracted selection
        // runs from 1 to 4, and partialEndOffset is the text length, 5.
        ExtractedText multi = TunnelUtils.toExtractedText(new TextFieldValue("ab\ncd", (4L << 32) | 1));
        assertEquals("ab\ncd", multi.text);
        assertEquals(1, multi.selectionStart);
        assertEquals(4, multi.selectionEnd);
        assertEquals(5, multi.partialEndOffset);
        assertEquals(0, multi.flags);
        // flags is 0 for text with a newline and 1 for a single line.
        assertEquals(1, TunnelUtils.toExtractedText(new TextFieldValue("abc", 0L)).flags);
    }
}
