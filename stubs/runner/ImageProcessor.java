// Stand-in for CameraX's ProcessingNode: keeps the image in memory or writes the JPEG to MediaStore.
package runner;

import app.capture.OutputOptions;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

import capture.CaptureException;
import capture.CapturedImage;

public final class ImageProcessor {
    public CapturedImage processInMemory(ProcessingInput input) throws CaptureException {
        return image(input);
    }

    public output.OutputResults processOnDisk(ProcessingInput input) throws CaptureException {
        // Writes the camera's JPEG bytes straight to MediaStore; CameraX's node first runs its
        // JPEG steps and a temporary file.
        byte[] jpeg = image(input).jpeg;
        OutputOptions options = input.request.outputOptions;
        Uri uri = null;
        try {
            uri = options.resolver.insert(options.collection, options.values);
            if (uri == null) {
                throw new CaptureException(1, "Failed to insert URI.", null);
            }
            try (OutputStream stream = options.resolver.openOutputStream(uri)) {
                stream.write(jpeg);
            }
        } catch (IOException e) {
            throw new CaptureException(1, "Failed to write to " + uri, e);
        }
        return new output.OutputResults(uri);
    }

    private static CapturedImage image(ProcessingInput input) throws CaptureException {
        if (input.image == null) {
            throw new CaptureException(2, "No image: the capture is not bound to a camera.", null);
        }
        return input.image;
    }
}
