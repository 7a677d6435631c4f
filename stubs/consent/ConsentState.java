// Stand-in for the UMP consent SDK's ConsentInformation and its listener types (com.google.android.ump, not served here).
package consent;

public interface ConsentState {
    /** True once the consent information allows ads to be requested. */
    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /**
     * Holds only a message; UMP's FormError also carries an error code from getErrorCode.
     */
    final class FormError {
        private final String message;

        public FormError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
