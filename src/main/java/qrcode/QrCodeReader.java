/*
 * Decodes one QR code from a binarized image using ZXing's detector and decoder. With the
 * PURE_BARCODE hint, it treats the image as an axis-aligned code alone, crops it by its outer
 * black pixels and samples a module grid directly. Otherwise the Detector locates the code and its
 * corner points. Both paths feed the one Decoder, and decode wraps the text, raw bytes, points and
 * any metadata into a Result. That decoder is the only state, so reset has nothing to clear.
 */
package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

import java.util.List;
import java.util.Map;

public class QrCodeReader implements Reader {

    /**
     * Shared empty array returned as the result points for pure barcodes, where no corner
     * positions are found.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Any failure to find a plausible square grid is reported as NotFoundException.
     */
    private static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float moduleSize = calculateModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The height of the black bounds sets the side length; a region of a different width is
        // cut to that width from its left edge.
        int matrixWidth = bottom - top;
        if (matrixWidth != right - left) {
            // Force the region to be square
            right = left + matrixWidth;
            if (right >= image.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
        }
        // Example: bounds of 10 to 110 on both axes with a module size of 4 give (100 + 1) / 4 =
        // 25.25, which rounds to a 25 by 25 grid.
        int matrixHeight = Math.round((matrixWidth + 1) / moduleSize);
        matrixWidth = Math.round((right - left + 1) / moduleSize);
        if (matrixHeight <= 0 || matrixWidth <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (matrixHeight != matrixWidth) {
            // Only square regions are accepted
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.
        int tolerance = (int) (moduleSize / 2.0f);
        top += tolerance;
        left += tolerance;

        // Pull the sampling back if the last module now lies past the region,
        // but only by up to half a module
        int nudgedTooFarRight = (int) ((matrixWidth - 1) * moduleSize) + left - right;
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > tolerance) {
                throw NotFoundException.getNotFoundInstance();
            }
            left -= nudgedTooFarRight;
        }
        int nudgedTooFarDown = (int) ((matrixHeight - 1) * moduleSize) + top - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > tolerance) {
                throw NotFoundException.getNotFoundInstance();
            }
            top -= nudgedTooFarDown;
        }

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Each module is read at a single pixel, at its truncated offset from the pushed-in
            // top-left corner.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + (int) (x * moduleSize), iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    private static float calculateModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        // Walk down the diagonal from the top-left black pixel until five color
        // changes are seen; the distance covered spans seven modules.
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        // Example with 4-pixel modules starting at (10, 10): colour changes occur at 14, 18, 30,
        // 34 and 38, so the result is (38 - 10) / 7 = 4.
        int transitions = 0;

        int maxQrHeight = image.getHeight();
        int maxQrWidth = image.getWidth();
        while (x < maxQrWidth && y < maxQrHeight) {
            if (inBlack != image.get(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching an image edge before the fifth change means no finder pattern was crossed.
        if (x == maxQrWidth || y == maxQrHeight) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (x - leftTopBlack[0]) / 7.0f;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Null hints take the detector path.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect(hints);
            decoderResult = decoder.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        }
        // For a mirrored code, the decoder's metadata adjusts the points in place; in pure mode
        // the array is empty.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
            ((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        // Metadata entries are added only when the decoder supplied them, so callers must allow
        // for them being absent.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }
        return result;
    }

}
