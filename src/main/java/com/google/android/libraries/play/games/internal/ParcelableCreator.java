/*
 * A single Parcelable.Creator serves five parcelable types, chosen by the kind given to the
 * constructor: 0 a Bundle wrapper, 1 global dimension data, 2 a long wrapper, 3 a request, and any
 * other value a ParcelableFields record. createFromParcel reads values back in a fixed order that
 * the writer must match exactly, because a Parcel has no field names. newArray returns an array of
 * the same type for that kind.
 */
package com.google.android.libraries.play.games.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.logging.Level;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                // The bundle is read with this class's class loader, so its contents unparcel with
                // that loader.
                return new BundleParcelable(source.readBundle(ParcelableCreator.class.getClassLoader()));
            case 1:
                // Each serialized message arrives as a length int followed by the byte array of
                // that length.
                int arrayLength = source.readInt();
                byte[] serialized = new byte[arrayLength];
                source.readByteArray(serialized);
                int arrayLength2 = source.readInt();
                byte[] serialized2 = new byte[arrayLength2];
                source.readByteArray(serialized2);
                GlobalDimensions ulexDimensions;
                GlobalDimensionsDetails ulexDetails;
                try {
                    // Both messages are parsed with the empty extension registry. If either parse
                    // fails, both fall back to defaults, so a valid first message is still dropped
                    // when the second one is bad.
                    ulexDimensions = GlobalDimensions.parseFrom(serialized, ExtensionRegistry.getEmptyRegistry());
                    ulexDetails = GlobalDimensionsDetails.parseFrom(serialized2, ExtensionRegistry.getEmptyRegistry());
                } catch (ParseException e) {
                    // Invalid data falls back to the default instances
                    PlayLogger logger = PlayGlobalDimensionData.logger;
                    ((LogApi) ((LogApi) logger.at(Level.WARNING).withCause(e))
                            .withLogSite(56,
                            "com/google/android/libraries/play/logging/ulex/common/play/logsystem/PlayGlobalDimensionData$1",
                            "createFromParcel", "PlayGlobalDimensionData.java")).log();
                    ulexDimensions = GlobalDimensions.getDefaultInstance();
                    ulexDetails = GlobalDimensionsDetails.getDefaultInstance();
                }
                return new PlayGlobalDimensionData(ulexDimensions, ulexDetails);
            case 2:
                return new LongParcelable(source.readLong());
            case 3:
                long capturedTime = source.readLong();
                // The int is stored negated, and its negation is passed to both readTokens and
                // readExtras, so one value governs both reads.
                int creationDuration = -source.readInt();
                TokenSet tokens = ParcelableFields.readTokens(source, creationDuration);
                HashSet experimentStates = ParcelableFields.readSet(source);
                Extras extras = ParcelableFields.readExtras(source, creationDuration);
                long requestId = source.readLong();
                // readParcelable looks up the creator through this loader and returns null when
                // null was written.
                PlayGlobalDimensionData globalDimensions = (PlayGlobalDimensionData) source.readParcelable(PlayGlobalDimensionData.class.getClassLoader());
                // The last readLong runs after readParcelable, so the final long in the parcel
                // becomes the last constructor argument.
                return new ParcelableRequest(tokens, experimentStates, extras, capturedTime, requestId, globalDimensions, source.readLong());
            default:
                // Any kind outside 0 to 3 reads the same leading layout as kind 3 (a long, a
                // negated int, tokens, a set and extras) but stops before the request id,
                // dimensions and trailing long.
                long capturedTime0 = source.readLong();
                int creationDuration0 = -source.readInt();
                TokenSet tokens0 = ParcelableFields.readTokens(source, creationDuration0);
                HashSet experimentStates0 = ParcelableFields.readSet(source);
                return new ParcelableFields(tokens0, experimentStates0, ParcelableFields.readExtras(source, creationDuration0), capturedTime0);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay aligned with createFromParcel, so that each kind's array type matches the
        // object that kind builds.
        switch (kind) {
            case 0:
                return new BundleParcelable[size];
            case 1:
                return new PlayGlobalDimensionData[size];
            case 2:
                return new LongParcelable[size];
            case 3:
                return new ParcelableRequest[size];
            default:
                return new ParcelableFields[size];
        }
    }
}
