// Stand-in for Google Play Games Services v2 (com.google.android.gms.games.snapshot).
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

/** A change to a snapshot's metadata; a null value leaves that value as it is. */
public final class SnapshotMetadataChangeEntity implements Parcelable {
    public final String description;
    public final Long playedTimeMillis;
    /** Cover image. */
    public final BitmapTeleporter d;
    public final Uri coverImageUri;
    public final Long progressValue;

    public SnapshotMetadataChangeEntity(String description, Long playedTimeMillis, BitmapTeleporter coverImage,
            Uri coverImageUri, Long progressValue) {
        this.description = description;
        this.playedTimeMillis = playedTimeMillis;
        this.d = coverImage;
        this.coverImageUri = coverImageUri;
        this.progressValue = progressValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stub writes its fields in a plain fixed order with no SafeParcelable header, unlike
        // the library class, which uses SafeParcelWriter field ids; it also parcels the cover as a
        // bare Bitmap, not as the BitmapTeleporter. CREATOR must read back in this same order.
        dest.writeString(description);
        dest.writeValue(playedTimeMillis);
        Uri.writeToParcel(dest, coverImageUri);
        dest.writeValue(progressValue);
        dest.writeParcelable(d != null ? d.getBitmap() : null, flags);
    }

    public static final Parcelable.Creator<SnapshotMetadataChangeEntity> CREATOR = new Parcelable.Creator<SnapshotMetadataChangeEntity>() {
        @Override
        public SnapshotMetadataChangeEntity createFromParcel(Parcel in) {
            String description = in.readString();
            Long played = (Long) in.readValue(Long.class.getClassLoader());
            Uri cover = Uri.CREATOR.createFromParcel(in);
            Long progress = (Long) in.readValue(Long.class.getClassLoader());
            Bitmap image = in.readParcelable(Bitmap.class.getClassLoader());
            return new SnapshotMetadataChangeEntity(description, played, image != null ? new BitmapTeleporter(image) : null,
                    cover, progress);
        }

        @Override
        public SnapshotMetadataChangeEntity[] newArray(int size) {
            return new SnapshotMetadataChangeEntity[size];
        }
    };
}
