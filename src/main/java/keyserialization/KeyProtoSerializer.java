/*
 * Puts key and parameters parsing, key and parameters serialization, MAC primitive construction
 * and a text-selection adjustment in one class. Each method picks its branch from the variant
 * given to the constructor. Every method ends in a default branch, so a variant meant for one
 * method sends any other method to its default; for example, parseKey on variant 0 parses an HMAC
 * key. The AES-CMAC and HMAC branches move data between Tink protobuf messages and the
 * CmacParameters, CmacKey, HmacSettings and HmacKeyData objects. Each serialize branch writes the
 * same fields its parse branch reads.
 */
package keyserialization;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import textselection.SelectionAdjustment;
import com.google.crypto.tink.util.SecretBytes;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import layoutinfo.SelectableInfo;

import macimpl.MacEngine;

import macutil.ChunkedMacImpl;
import macutil.HmacEnumConverters;
import macutil.LegacyFullMac;
import macutil.VariantConverter;

import primitives.BaseKey;
import primitives.BaseParameters;

import selection.SelectionInput;

import serialization.KeyParsingFunction;
import serialization.KeySerializationFunction;
import serialization.LegacyKey;
import serialization.ParametersParsingFunction;
import serialization.ParametersSerializationFunction;
import serialization.PrimitiveConstructionFunction;

import support.Assembly;
import support.HmacParametersBuilder;

import textselection.SelectionAnchor;
import textselection.SelectionMode;
import textselection.SelectionRange;

import textutil.CharOffsets;

public final class KeyProtoSerializer implements KeyParsingFunction, KeySerializationFunction,
        ParametersParsingFunction, ParametersSerializationFunction, PrimitiveConstructionFunction {
    /**
     * Fixed for the object's life and read by every method: 0 to 3 and any other value pick
     * constructPrimitive branches, 5 to 7 pick adjust branches, and 9, 10, 11 and 12 pick the
     * AES-CMAC branches of the serializers and parsers.
     */
    public final int variant;

    public KeyProtoSerializer(int variant) {
        this.variant = variant;
    }

    /**
     * Variant 5 takes the raw start and end offsets as they are. Variants 6 and 7 delegate to
     * adjustToBoundaries in STANDARD or ALTERNATE mode. Any other variant moves one handle of the
     * previous selection and widens the result if it has collapsed.
     */
    public SelectionRange adjust(SelectionInput input) {
        switch (this.variant) {
            case 5: {
                SelectableInfo info = input.info;
                // The range is marked as crossed only when crossStatus() is 1.
                return new SelectionRange(info.anchorFor(info.rawStartOffset), info.anchorFor(info.rawEndOffset),
                        input.crossStatus() == 1);
            }
            case 6:
                return SelectionAdjustment.adjustToBoundaries(input, SelectionMode.STANDARD);
            case 7:
                return SelectionAdjustment.adjustToBoundaries(input, SelectionMode.ALTERNATE);
            default: {
                SelectionRange selection = input.previousSelection;
                // With no previous selection there is no handle to move, so this falls back to the
                // same adjustment as variant 6.
                if (selection == null) {
                    selection = SelectionAdjustment.adjustToBoundaries(input, SelectionMode.STANDARD);
                } else {
                    SelectableInfo info = input.info;
                    boolean movingStartHandle = input.movingStart;
                    // previousAnchor starts as the old end, the anchor that moves when the end
                    // handle is dragged.
                    SelectionAnchor previousAnchor = selection.end;
                    SelectionAnchor start = selection.start;
                    SelectionAnchor newAnchor;
                    SelectionAnchor end;
                    // When the start is moving, previousAnchor is set to the old start, so the check
                    // below compares the new anchor with the end that actually moved. When the end
                    // is moving, previousAnchor stays the old end.
                    if (movingStartHandle) {
                        newAnchor = SelectionAdjustment.updateSelectionBoundary(input, info, start);
                        end = previousAnchor;
                        previousAnchor = start;
                        start = newAnchor;
                    } else {
                        // Only the end moves here; start keeps the previous selection's start.
                        newAnchor = SelectionAdjustment.updateSelectionBoundary(input, info, previousAnchor);
                        end = newAnchor;
                    }
                    // A range that has collapsed is widened by one character.
                    collapsed: {
                        // If the updated anchor equals the one it replaces, the handle has not
                        // moved, and selection still holds input.previousSelection, which is
                        // returned unchanged.
                        if (!Intrinsics.areEqual(newAnchor, previousAnchor)) {
                            // Crossed when crossStatus() is 1, or when it is 3 and the start lies
                            // past the end; for example, crossStatus 3 with start 8 and end 3
                            // gives true.
                            boolean handlesCrossed = input.crossStatus() == 1
                                    || input.crossStatus() == 3 && start.offset > end.offset;
                            selection = new SelectionRange(start, end, handlesCrossed);
                            SelectableInfo lastInfo = input.info;
                            SelectionAnchor first = selection.start;
                            long firstId = first.selectableId;
                            SelectionAnchor second = selection.end;
                            // Within one selectable, the range counts as collapsed only when both
                            // offsets are equal; break collapsed keeps the new range as it is.
                            if (firstId == second.selectableId) {
                                if (first.offset != second.offset) {
                                    break collapsed;
                                }
                            } else {
                                boolean crossed = selection.handlesCrossed;
                                // Across two selectables, the range counts as collapsed only when
                                // the later anchor sits at offset 0 and the earlier one sits at
                                // the current text's length. For example, an uncrossed start at 5
                                // in a 5-character text and an end at 0 in the next selectable
                                // select nothing between them.
                                if ((crossed ? first : second).offset != 0) {
                                    break collapsed;
                                }
                                SelectionAnchor other = crossed ? second : first;
                                if (lastInfo.layout.input.source.text.length() != other.offset) {
                                    break collapsed;
                                }
                            }
                            String currentText = lastInfo.layout.input.source.text;
                            SelectionRange previousRange = input.previousSelection;
                            // An empty text or a missing previous range leaves the collapsed range
                            // as built.
                            if (previousRange != null && currentText.length() != 0) {
                                String layoutText = lastInfo.layout.input.source.text;
                                int textLength = layoutText.length();
                                boolean previousCrossed = false;
                                boolean isStartHandle = input.movingStart;
                                int startOffset = lastInfo.rawStartOffset;
                                // At offset 0 the range can only grow forward, so the moving
                                // anchor goes to the next character offset. Moving the start marks
                                // the range as crossed; moving the end marks it as uncrossed.
                                if (startOffset == 0) {
                                    int newOffset = CharOffsets.nextOffset(layoutText, 0);
                                    selection = isStartHandle
                                            ? SelectionRange.copy(selection, SelectionAdjustment.changeOffset(selection.start, lastInfo, newOffset), null, true, 2)
                                            : SelectionRange.copy(selection, null, SelectionAdjustment.changeOffset(selection.end, lastInfo, newOffset), false, 1);
                                } else if (startOffset == textLength) {
                                    // At the end of the text the range can only grow backward, so
                                    // the moving anchor goes to the previous offset. Moving the
                                    // start leaves the range uncrossed; moving the end marks it as
                                    // crossed.
                                    int newOffset = CharOffsets.previousOffset(layoutText, textLength);
                                    selection = isStartHandle
                                            ? SelectionRange.copy(selection, SelectionAdjustment.changeOffset(selection.start, lastInfo, newOffset), null, false, 2)
                                            : SelectionRange.copy(selection, null, SelectionAdjustment.changeOffset(selection.end, lastInfo, newOffset), true, 1);
                                } else {
                                    if (previousRange.handlesCrossed) {
                                        previousCrossed = true;
                                    }
                                    int newOffset;
                                    // In mid-text, the direction depends on the handle and on
                                    // whether the previous range was crossed. The start of an
                                    // uncrossed range moves back and its end moves forward, and
                                    // crossing flips both; for example, moving the start at offset
                                    // 4 of an uncrossed range takes previousOffset(text, 4).
                                    if (isStartHandle ^ previousCrossed) {
                                        newOffset = CharOffsets.previousOffset(layoutText, startOffset);
                                    } else {
                                        newOffset = CharOffsets.nextOffset(layoutText, startOffset);
                                    }
                                    // Only the moving handle's anchor is replaced, and the crossed
                                    // flag is kept from the previous range.
                                    selection = isStartHandle
                                            ? SelectionRange.copy(selection,
                                                    SelectionAdjustment.changeOffset(selection.start, lastInfo, newOffset),
                                                    null, previousCrossed, 2)
                                            : SelectionRange.copy(selection,
                                                    null,
                                                    SelectionAdjustment.changeOffset(selection.end, lastInfo, newOffset),
                                                    previousCrossed, 1);
                                }
                            }
                        }
                    }
                }
                return selection;
            }
        }
    }

    /**
     * Variant 12 parses an AesCmacKey proto; any other variant parses an HmacKey proto. Both need
     * a type URL that matches exactly and a key version of 0.
     */
    @Override
    public BaseKey parseKey(ProtoKeySerialization serializedKey) throws GeneralSecurityException {
        switch (variant) {
            case 12:
                // This check is outside the try, so a wrong URL surfaces as
                // IllegalArgumentException, not as GeneralSecurityException.
                if (!serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                }
                try {
                    AesCmacKey protoKey = AesCmacKey.parseFrom(serializedKey.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    // This GeneralSecurityException is not in the catch list below, so it keeps
                    // its own message.
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    Assembly parametersBuilder = CmacParameters.builder();
                    // The key size comes from the length of the stored key bytes, so a 32-byte key
                    // value gives keySize 32.
                    parametersBuilder.setKeySize(protoKey.getKeyValue().size());
                    parametersBuilder.setTagSize(protoKey.getParams().getTagSize());
                    // The output prefix type of the serialization, not of the proto key, decides
                    // the parameters' variant.
                    parametersBuilder.extra = VariantConverter.fromOutputPrefix(serializedKey.getOutputPrefixType());
                    CmacParameters parameters = parametersBuilder.buildParameters();
                    Assembly keyBuilder = new Assembly(24, false);
                    keyBuilder.extra = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.base = parameters;
                    byte[] keyBytes = protoKey.getKeyValue().toByteArray();
                    // Building SecretBytes requires Tink's InsecureSecretKeyAccess token; the
                    // bytes are copied from the parsed proto.
                    keyBuilder.extra = SecretBytes.copyFrom(keyBytes, InsecureSecretKeyAccess.get());
                    // This is null when the serialization carries no id requirement.
                    keyBuilder.idRequirement = serializedKey.getIdRequirementOrNull();
                    return keyBuilder.buildCmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            default:
                if (!serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKey protoKey = HmacKey.parseFrom(serializedKey.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    HmacParametersBuilder parametersBuilder = HmacSettings.builder();
                    parametersBuilder.keySize = protoKey.getKeyValue().size();
                    parametersBuilder.tagSize = protoKey.getParams().getTagSize();
                    // The hash type and the prefix variant are mapped through the shared
                    // proto-enum converters, so an enum value they cannot map fails the parse.
                    parametersBuilder.hashType = HmacEnumConverters.HASH_TYPES.fromProtoEnum(protoKey.getParams().getHash());
                    parametersBuilder.variant = HmacEnumConverters.VARIANTS.fromProtoEnum(serializedKey.getOutputPrefixType());
                    HmacSettings parameters = parametersBuilder.build();
                    Assembly keyBuilder = new Assembly(26, false);
                    keyBuilder.extra = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.base = parameters;
                    byte[] keyBytes = protoKey.getKeyValue().toByteArray();
                    keyBuilder.extra = SecretBytes.copyFrom(keyBytes, InsecureSecretKeyAccess.get());
                    keyBuilder.idRequirement = serializedKey.getIdRequirementOrNull();
                    return keyBuilder.buildHmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
        }
    }

    /**
     * Variant 11 expects a CmacKey and any other variant an HmacKeyData; a key of the other type
     * fails the cast with ClassCastException.
     */
    @Override
    public ProtoKeySerialization serializeKey(BaseKey key) throws GeneralSecurityException {
        switch (variant) {
            case 11: {
                CmacKey cmacKey = (CmacKey) key;
                AesCmacKey.Builder keyBuilder = AesCmacKey.newBuilder();
                CmacParameters parameters = cmacKey.parameters;
                AesCmacParams.Builder tagBuilder = AesCmacParams.newBuilder();
                int tagSize = parameters.tagSize;
                tagBuilder.setTagSize(tagSize);
                AesCmacParams protoParams = tagBuilder.build();
                keyBuilder.setParams(protoParams);
                // The raw key bytes need the insecure access token and are copied into the proto's
                // ByteString.
                byte[] keyBytes = cmacKey.keyMaterial.toByteArray(InsecureSecretKeyAccess.get());
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                keyBuilder.setKeyValue(keyValue);
                // The proto version is never set, so it keeps the protobuf default of 0, which is
                // the only version parseKey accepts.
                return ProtoKeySerialization.create(
                        "type.googleapis.com/google.crypto.tink.AesCmacKey"
                        , keyBuilder.build().toByteString()
                        , KeyMaterialType.SYMMETRIC
                        , VariantConverter.toOutputPrefix(cmacKey.parameters.variant)
                        , cmacKey.idRequirement
                );
            }
            default: {
                HmacKeyData hmacKey = (HmacKeyData) key;
                HmacKey.Builder keyBuilder = HmacKey.newBuilder();
                HmacSettings parameters = hmacKey.parameters;
                HmacParams.Builder paramsBuilder = HmacParams.newBuilder();
                int tagSize = parameters.tagSize;
                paramsBuilder.setTagSize(tagSize);
                // The hash and the prefix type pass through the same converters parseKey uses, so
                // a round trip keeps both values.
                HashType hash = HmacEnumConverters.HASH_TYPES.toProtoEnum(parameters.hashType);
                paramsBuilder.setHash(hash);
                HmacParams protoParams = paramsBuilder.build();
                keyBuilder.setParams(protoParams);
                byte[] keyBytes = hmacKey.keyMaterial.toByteArray(InsecureSecretKeyAccess.get());
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                keyBuilder.setKeyValue(keyValue);
                ByteString serializedKey = keyBuilder.build().toByteString();
                KeyMaterialType materialKind = KeyMaterialType.SYMMETRIC;
                HmacParameters.Variant hmacVariant = hmacKey.parameters.variant;
                return ProtoKeySerialization.create(
                        "type.googleapis.com/google.crypto.tink.HmacKey"
                        , serializedKey
                        , materialKind
                        , HmacEnumConverters.VARIANTS.toProtoEnum(hmacVariant)
                        , hmacKey.idRequirement
                );
            }
        }
    }

    /**
     * Variant 10 reads an AES-CMAC key template and any other variant an HMAC key template. A
     * wrong type URL throws IllegalArgumentException that names the URL it found.
     */
    @Override
    public BaseParameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        switch (variant) {
            case 10: {
                KeyTemplate keyTemplate = serialization.getKeyTemplate();
                if (!keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesCmacProtoSerialization.parseParameters: "
                                    + keyTemplate.getTypeUrl());
                }

                AesCmacKeyFormat protoParameters;
                try {
                    protoParameters =
                            AesCmacKeyFormat.parseFrom(keyTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    // Unlike parseKey, this keeps the protobuf exception as the cause.
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                }
                Assembly parametersBuilder = CmacParameters.builder();
                // Here the key size is read from the explicit keySize field, not from key bytes.
                // This must match what serializeParameters writes.
                parametersBuilder.setKeySize(protoParameters.getKeySize());
                parametersBuilder.setTagSize(protoParameters.getParams().getTagSize());
                parametersBuilder.extra = VariantConverter.fromOutputPrefix(keyTemplate.getOutputPrefixType());
                return parametersBuilder.buildParameters();
            }
            default: {
                KeyTemplate keyTemplate = serialization.getKeyTemplate();
                if (!keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to HmacProtoSerialization.parseParameters: "
                                    + keyTemplate.getTypeUrl());
                }
                HmacKeyFormat protoParameters;
                try {
                    protoParameters =
                            HmacKeyFormat.parseFrom(keyTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                }
                // Only the HMAC format carries a version to check here; a nonzero value is
                // rejected with that value in the message.
                if (protoParameters.getVersion() != 0) {
                    throw new GeneralSecurityException(
                            "Parsing HmacParameters failed: unknown Version "
                                    + protoParameters.getVersion());
                }
                HmacParametersBuilder parametersBuilder = HmacSettings.builder();
                parametersBuilder.keySize = protoParameters.getKeySize();
                parametersBuilder.tagSize = protoParameters.getParams().getTagSize();
                HashType hash = protoParameters.getParams().getHash();
                parametersBuilder.hashType = HmacEnumConverters.HASH_TYPES.fromProtoEnum(hash);
                OutputPrefixType prefixType = keyTemplate.getOutputPrefixType();
                parametersBuilder.variant = HmacEnumConverters.VARIANTS.fromProtoEnum(prefixType);
                return parametersBuilder.build();
            }
        }
    }

    /**
     * Variants 0 and 1 build AES-CMAC primitives that need a 32-byte key. Variants 2 and 3 build
     * HMAC primitives. Any other variant wraps a registry Mac for a LegacyKey.
     */
    @Override
    public Object constructPrimitive(BaseKey key) throws GeneralSecurityException {
        switch (variant) {
            case 0: {
                // The size check comes before the FIPS check, so a 16-byte key fails with the size
                // message even when FIPS-only mode would also reject it.
                if (((CmacKey) key).parameters.keySize != 32) {
                    throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                }
                ChunkedMacImpl primitive = new ChunkedMacImpl();
                // According to its message, this check fails when only FIPS algorithms are
                // allowed; the primitive built above is then discarded.
                if (!AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                    throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
                }
                return primitive;
            }
            case 1: {
                CmacKey parsedKey = (CmacKey) key;
                if (parsedKey.parameters.keySize != 32) {
                    throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                }
                return new MacEngine(parsedKey);
            }
            case 2: {
                HmacKeyData parsedKey = (HmacKeyData) key;
                ChunkedMacImpl primitive = new ChunkedMacImpl();
                // HMAC is allowed under FIPS only when BoringCrypto is available; otherwise this
                // throws and the primitive is dropped.
                if (!AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
                    throw new GeneralSecurityException(
                            "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                }
                return primitive;
            }
            case 3: {
                HmacKeyData parsedKey = (HmacKeyData) key;
                // Unlike the AES-CMAC branch, no key size check is made here.
                return new MacEngine(parsedKey);
            }
            default: {
                LegacyKey legacyKey = (LegacyKey) key;
                ProtoKeySerialization protoSerialization = legacyKey.serialization;
                // The serialization is validated before its type URL, value and material type are
                // copied into a KeyData for the global Registry.
                LegacyKey.validate(protoSerialization);
                KeyData.Builder keyDataBuilder = KeyData.newBuilder();
                keyDataBuilder.setTypeUrl(protoSerialization.getTypeUrl());
                keyDataBuilder.setValue(protoSerialization.getValue());
                keyDataBuilder.setKeyMaterialType(protoSerialization.getKeyMaterialType());
                // The Registry returns an unprefixed Mac; the prefix computed below is attached by
                // LegacyFullMac.
                Mac rawMac = Registry.getPrimitive(
                        keyDataBuilder.build(), Mac.class);
                OutputPrefixType prefixType = protoSerialization.getOutputPrefixType();
                // Ordinals follow Tink's proto enum order UNKNOWN_PREFIX, TINK, LEGACY, RAW,
                // CRUNCHY, so 1 is TINK, 2 is LEGACY, 3 is RAW and 4 is CRUNCHY.
                int ordinal = prefixType.ordinal();
                ProtoKeySerialization prefixSource = legacyKey.serialization;
                byte[] prefix;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // RAW keys get an empty prefix and are the only branch here that does
                            // not need an id requirement.
                            prefix = new byte[0];
                        } else {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("unknown output prefix type");
                            }
                            // Any other ordinal, such as UNKNOWN_PREFIX or UNRECOGNIZED, is
                            // rejected above. CRUNCHY, like LEGACY, gets a zero byte followed by
                            // the id as a 4-byte big-endian int.
                            prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(prefixSource.getIdRequirementOrNull().intValue()).array();
                        }
                    } else {
                        prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(prefixSource.getIdRequirementOrNull().intValue()).array();
                    }
                } else {
                    // TINK starts with byte 1; for example, id 0x01020304 gives 01 01 02 03 04.
                    // ByteBuffer writes big-endian by default.
                    prefix =
                            ByteBuffer.allocate(5)
                                    .put((byte) 1)
                                    .putInt(prefixSource.getIdRequirementOrNull().intValue())
                                    .array();
                }
                return new LegacyFullMac(rawMac, prefixType, prefix);
            }
        }
    }

    /**
     * Variant 9 writes an AES-CMAC key template and any other variant an HMAC template. Each
     * template holds the key size field that parseParameters reads back.
     */
    @Override
    public ProtoParametersSerialization serializeParameters(BaseParameters parameters) throws GeneralSecurityException {
        switch (variant) {
            case 9: {
                CmacParameters parsedParameters = (CmacParameters) parameters;
                KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
                AesCmacKeyFormat.Builder paramsBuilder = AesCmacKeyFormat.newBuilder();
                AesCmacParams.Builder tagBuilder = AesCmacParams.newBuilder();
                int tagSize = parsedParameters.tagSize;
                tagBuilder.setTagSize(tagSize);
                AesCmacParams protoTag = tagBuilder.build();
                paramsBuilder.setParams(protoTag);
                // The explicit key size is written here because parseParameters reads it from this
                // field and not from key bytes.
                paramsBuilder.setKeySize(parsedParameters.keySize);
                templateBuilder.setValue(paramsBuilder.build().toByteString());
                templateBuilder.setOutputPrefixType(VariantConverter.toOutputPrefix(parsedParameters.variant));
                return ProtoParametersSerialization.create(templateBuilder.build());
            }
            default: {
                HmacSettings parsedParameters = (HmacSettings) parameters;
                KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                HmacKeyFormat.Builder formatBuilder = HmacKeyFormat.newBuilder();
                HmacParams.Builder paramsBuilder = HmacParams.newBuilder();
                int tagSize = parsedParameters.tagSize;
                paramsBuilder.setTagSize(tagSize);
                HashType hash = HmacEnumConverters.HASH_TYPES.toProtoEnum(parsedParameters.hashType);
                paramsBuilder.setHash(hash);
                HmacParams protoParams = paramsBuilder.build();
                formatBuilder.setParams(protoParams);
                formatBuilder.setKeySize(parsedParameters.keySize);
                // The HMAC format version is left at its protobuf default of 0, the only value
                // parseParameters accepts.
                templateBuilder.setValue(formatBuilder.build().toByteString());
                templateBuilder.setOutputPrefixType(HmacEnumConverters.VARIANTS.toProtoEnum(parsedParameters.variant));
                return ProtoParametersSerialization.create(templateBuilder.build());
            }
        }
    }
}
