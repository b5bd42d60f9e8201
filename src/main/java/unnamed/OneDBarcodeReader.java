package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class OneDBarcodeReader implements BarcodeReader {

  @Override
  public DecodeResult decode(BinaryImage image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, FormatException {
    try {
      return doDecode(image, hints);
    } catch (NotFoundException nfe) {
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      if (tryHarder && image.isRotateSupported()) {
        BinaryImage rotatedImage = image.rotateCounterClockwise();
        DecodeResult result = doDecode(rotatedImage, hints);

        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        int orientation = 270;
        if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
          orientation = (orientation +
              (Integer) metadata.get(ResultMetadataType.ORIENTATION)) % 360;
        }
        result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
        ImagePoint[] points = result.getResultPoints();
        if (points != null) {
          int height = rotatedImage.getHeight();
          for (int i = 0; i < points.length; i++) {
            points[i] = new ImagePoint(height - points[i].getY() - 1, points[i].getX());
          }
        }
        return result;
      } else {
        throw nfe;
      }
    }
  }

  @Override
  public void reset() {
  }

  public final DecodeResult doDecode(BinaryImage image, Map<DecodeHintType,?> hints)
      throws NotFoundException {
    int width = image.getWidth();
    int height = image.getHeight();
    BitRow row = new BitRow(width);

    boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
    int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
    int maxLines;
    if (tryHarder) {
      maxLines = height;
    } else {
      maxLines = 15;
    }

    int middle = height / 2;
    for (int x = 0; x < maxLines; x++) {

      int rowStepsAboveOrBelow = (x + 1) / 2;
      boolean isAbove = (x & 0x01) == 0;
      int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
      if (rowNumber < 0 || rowNumber >= height) {

        break;
      }

      try {
        row = image.getBlackRow(rowNumber, row);
      } catch (NotFoundException ignored) {
        continue;
      }
      for (int attempt = 0; attempt < 2; attempt++) {
        if (attempt == 1) {
          row.reverse();
          if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
            Map<DecodeHintType,Object> newHints = new EnumMap<>(DecodeHintType.class);
            newHints.putAll(hints);
            newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            hints = newHints;
          }
        }
        try {
          DecodeResult result = decodeRow(rowNumber, row, hints);
          if (attempt == 1) {
            result.putMetadata(ResultMetadataType.ORIENTATION, 180);
            ImagePoint[] points = result.getResultPoints();
            if (points != null) {
              points[0] = new ImagePoint(width - points[0].getX() - 1, points[0].getY());
              points[1] = new ImagePoint(width - points[1].getX() - 1, points[1].getY());
            }
          }
          return result;
        } catch (ReaderException re) {
        }
      }
    }

    throw NotFoundException.getNotFoundInstance();
  }

  public static void recordPattern(BitRow row,
                                          int start,
                                          int[] counters) throws NotFoundException {
    int numCounters = counters.length;
    Arrays.fill(counters, 0, numCounters, 0);
    int end = row.getSize();
    if (start >= end) {
      throw NotFoundException.getNotFoundInstance();
    }
    boolean isWhite = !row.get(start);
    int counterPosition = 0;
    int i = start;
    while (i < end) {
      if (row.get(i) != isWhite) {
        counters[counterPosition]++;
      } else {
        counterPosition++;
        if (counterPosition == numCounters) {
          break;
        } else {
          counters[counterPosition] = 1;
          isWhite = !isWhite;
        }
      }
      i++;
    }

    if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  public static void recordPatternInReverse(BitRow row,
                                                   int start,
                                                   int[] counters) throws NotFoundException {
    int numTransitionsLeft = counters.length;
    boolean last = row.get(start);

    while (start > 0 && numTransitionsLeft >= 0) {
      if (row.get(--start) != last) {
        numTransitionsLeft--;
        last = !last;
      }
    }
    if (numTransitionsLeft >= 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    recordPattern(row, start + 1, counters);
  }

  public static float patternMatchVariance(int[] counters,
                                                  int[] pattern,
                                                  float maxIndividualVariance) {
    int numCounters = counters.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < numCounters; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    if (total < patternLength) {

      return Float.POSITIVE_INFINITY;
    }

    float unitBarWidth = (float) total / patternLength;

    maxIndividualVariance *= unitBarWidth;

    float totalVariance = 0.0f;
    for (int x = 0; x < numCounters; x++) {
      int counter = counters[x];
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    return totalVariance / total;
  }

  public abstract DecodeResult decodeRow(int rowNumber,
                                                    BitRow row,
                                                    Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException;

}
