/*
 * Implements the ZXing Reader contract for Data Matrix codes: decode binarizes the image, gets a
 * grid of module bits either by full detection or, when the PURE_BARCODE hint is present, by
 * sampling a clean axis-aligned image directly, and then passes those bits to the shared decoder.
 * The decoded text, raw bytes, corner points and any byte segments or error-correction level
 * become the Result. sampleBitMatrix relies on measureModuleSize to learn the size of one module
 * from the first run of dark pixels.
 */
package barcode;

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

import java.util.List;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.datamatrix.decoder.Decoder;

import com.google.zxing.datamatrix.detector.Detector;

public final class DataMatrixReader implements Reader
{
    /**
     * Shared empty array used as the result points on the pure path, where no corners are located.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * One decoder is kept per reader and reused for every call; reset has nothing to clear because
     * this class keeps no per-image state.
     */
    private final Decoder decoder = new Decoder();

    @Override
    public void reset()
    {
        // do nothing
    }

    /**
     * Decodes without hints.
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException
    {
        return decode(image, null);
    }

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result
     * @throws NotFoundException if a Data Matrix code cannot be found
     * @throws FormatException if a Data Matrix code cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException
    {
        DecoderResult decoderResult;
        ResultPoint[] points;

        // Only the presence of the key matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = sampleBitMatrix(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = NO_POINTS;
        }
        else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }

        Result result = new Result(
                decoderResult.getText(),
                decoderResult.getRawBytes(),
                points,
                BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        // Metadata is added only when the decoder supplied it, so callers must expect either key
        // to be absent from the result.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it. This is a specialized method that works exceptionally fast in this special
     * case.
     */
    private static BitMatrix sampleBitMatrix(BitMatrix image) throws NotFoundException
    {

        // The bounding box of all dark pixels is taken as the symbol's extent, which holds only if
        // nothing else dark lies outside the symbol.
        int[] topLeftOnBit = image.getTopLeftOnBit();
        int[] bottomRightOnBit = image.getBottomRightOnBit();
        if (topLeftOnBit == null || bottomRightOnBit == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int moduleSize = measureModuleSize(topLeftOnBit, image);

        int top = topLeftOnBit[1];
        int bottom = bottomRightOnBit[1];
        int left = topLeftOnBit[0];
        int right = bottomRightOnBit[0];

        // Integer division trims partial modules: a box from x 10 to 49 with 4-pixel modules gives
        // (49 - 10 + 1) / 4 = 10 columns.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = moduleSize >> 1;
        // With 4-pixel modules the nudge is 2, so column x is read at pixel left + 2 + 4x, the
        // centre of each module rather than its edge.
        top += nudge;
        left += nudge;

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    private static int measureModuleSize(int[] startPos, BitMatrix image) throws NotFoundException
    {
        int width = image.getWidth();
        int x = startPos[0];
        int y = startPos[1];
        // Walks right from the top-left dark pixel while pixels stay dark; the run length is taken
        // as one module, which assumes the top row starts with a single dark module followed by a
        // light one.
        while (x < width && image.get(x, y)) {
            x++;
        }
        // A run reaching the image edge has no light pixel to end it, so the size can't be
        // measured.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - startPos[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
