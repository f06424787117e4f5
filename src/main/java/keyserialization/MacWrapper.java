package keyserialization;

import com.google.crypto.tink.Mac;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import primitives.PrimitiveWrapper;

import serialization.LegacyKey;
import serialization.PrimitiveConstructor;
import serialization.PrimitiveEntry;

import support.Assembly;

public final class MacWrapper implements PrimitiveWrapper {
  /**
   * Variant 0 wraps ChunkedMacPrimitive sets. Any nonzero variant, such as MAC_WRAPPER's 1, wraps
   * Mac sets.
   */
  public static final MacWrapper CHUNKED_MAC_WRAPPER = new MacWrapper(0);

  public static final MacWrapper MAC_WRAPPER = new MacWrapper(1);

  /**
   * Serializer variant 4 reaches constructPrimitive's legacy branch.
   */
  public static final PrimitiveConstructor LEGACY_FULL_MAC_PRIMITIVE_CONSTRUCTOR =
      new PrimitiveConstructor(LegacyKey.class, Mac.class, new KeyProtoSerializer(4));

  public final int variant;

  /**
   * Returns an {@link EmptyPrimitive} when {@code variant} is 0, after checking the set,
   * or a {@link MacSetProxy} around the set otherwise.
   * @throws GeneralSecurityException if {@code variant} is 0 and the set has no primary
   */
  @Override
  public Object wrap(Assembly primitiveSet) throws GeneralSecurityException {
    switch (variant) {
      case 0:
        // Validate primitive set
        if (primitiveSet.extra == null) {
          throw new GeneralSecurityException("no primary in primitive set");
        }
        // Iterate through the primitive set and obtain each primitive
        for (List<PrimitiveEntry> primitives : ((Map<Object, List<PrimitiveEntry>>) primitiveSet.base).values()) {
          for (PrimitiveEntry entry : primitives) {
            // The cast throws ClassCastException for any entry that is not a ChunkedMacPrimitive,
            // so the loop checks the type of every entry.
            ChunkedMacPrimitive primitive = (ChunkedMacPrimitive) entry.primitive;
          }
        }
        return new EmptyPrimitive();
      default:
        // Nonzero variants run no primary or type check here.
        return new MacSetProxy(primitiveSet);
    }
  }

  public MacWrapper(int variant) {
    this.variant = variant;
  }

  @Override
  public Class getPrimitiveClass() {
    switch (variant) {
      case 0:
        return ChunkedMacPrimitive.class;
      default:
        return Mac.class;
    }
  }

  @Override
  public Class getInputPrimitiveClass() {
    switch (variant) {
      case 0:
        return ChunkedMacPrimitive.class;
      default:
        return Mac.class;
    }
  }
}
