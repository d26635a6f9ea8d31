// Stand-in for HdrImageCaptureExtender of androidx.camera:camera-extensions, gone from the served
// 1.5.3 (whose HDR goes through ExtensionsManager), written from this app's calls.
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

/** Reports HDR as unavailable, so the caller builds its ImageCapture without it. */
public class HdrImageCaptureExtender {
    private HdrImageCaptureExtender() {
    }

    public static HdrImageCaptureExtender create(ImageCapture.Builder builder) {
        return new HdrImageCaptureExtender();
    }

    public boolean isExtensionAvailable(CameraSelector cameraSelector) {
        return false;
    }

    /** Not reached while isExtensionAvailable reports false. */
    public void enableExtension(CameraSelector cameraSelector) {
        throw new UnsupportedOperationException("HDR extension is not available");
    }
}
