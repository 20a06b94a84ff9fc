/*
 * Stand-in for the image editor's SDK, which no registry here serves; the editor is a whole program
 * of its own and is not rebuilt. build() makes the Intent that asks the editor to edit a Uri;
 * whoever plays the editor answers it with the edited image's Uri as the result's data.
 */
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdobeImageIntent {
    public static final String ACTION_EDIT = "com.adobe.creativesdk.aviary.action.EDIT";

    public static final class Builder {
        private Uri data;

        public Builder(Context context) {
        }

        public Builder setData(Uri data) {
            this.data = data;
            return this;
        }

        public Intent build() {
            return new Intent(ACTION_EDIT, data);
        }
    }
}
