package unnamed;

import com.google.zxing.NotFoundException;

/**
 * <p>Encapsulates logic that can locate a two-dimensional code in an image, even if the code
 * is rotated or skewed.</p>
 *
 */
public final class QrCodeDetector
{

	public final BitImage image;
	public final FinderLocator finder;


	/**
	 * <p>Creates a Detector instance that can be used to detect codes in a bit image.</p>
	 *
	 * @param image The image that the detector should use.
	 *
	 * @throws NotFoundException If the corner finder cannot be set up for the image.
	 */
	public QrCodeDetector(BitImage image) throws NotFoundException
	{
		this.image = image;
		this.finder = new FinderLocator(image);
	}


	public static ImagePoint interpolatePoint(ImagePoint a, ImagePoint b, int times)
	{
		float diffX = b.getX() - a.getX();
		float diffY = b.getY() - a.getY();
		int totalTimes = times + 1;

		float interpolatedX = a.getX() + diffX / totalTimes;
		float interpolatedY = a.getY() + diffY / totalTimes;

		return new ImagePoint(interpolatedX, interpolatedY);
	}


	public static BitImage sampleGrid(BitImage image,
			ImagePoint p1ToTeste,
			ImagePoint p2ToTeste,
			ImagePoint p3ToTeste,
			ImagePoint p4ToTeste,
			int dimensionX,
			int dimensionY) throws NotFoundException
	{
		PerspectiveWarp warp = PerspectiveWarp.getInstance();

		float dimMinusHalf = dimensionX - 0.5f;
		float dimYMinusHalf = dimensionY - 0.5f;

		return warp.quadToQuad(image, dimensionX, dimensionY,
				0.5f, 0.5f,
				dimMinusHalf, 0.5f,
				dimMinusHalf, dimYMinusHalf,
				0.5f, dimYMinusHalf,
				p1ToTeste.getX(), p1ToTeste.getY(),
				p4ToTeste.getX(), p4ToTeste.getY(),
				p3ToTeste.getX(), p3ToTeste.getY(),
				p2ToTeste.getX(), p2ToTeste.getY());
	}


	public static ImagePoint expandPoint(ImagePoint p, float medX, float medY)
	{
		float x = p.getX();
		float y = p.getY();

		float newX = x < medX ? x - 1 : x + 1;
		float newY = y < medY ? y - 1 : y + 1;

		return new ImagePoint(newX, newY);
	}


	public final ImagePoint[] expandCorners(ImagePoint[] topLeftCorners)
	{
		ImagePoint p1 = topLeftCorners[0];
		ImagePoint p2 = topLeftCorners[1];
		ImagePoint p3 = topLeftCorners[2];
		ImagePoint p4 = topLeftCorners[3];

		int dim = countTransitions(p1, p4) + 1;
		ImagePoint p2Extended = interpolatePoint(p1, p2,
				(countTransitions(p3, p4) + 1) * 4);
		ImagePoint p3Extended = interpolatePoint(p3, p2,
				(dim * 4));

		int horizontalCount = countTransitions(p2Extended, p4) + 1;
		int verticalCount = countTransitions(p3Extended, p4) + 1;

		if ((horizontalCount & 0x01) == 1)
		{
			horizontalCount += 1;
		}
		if ((verticalCount & 0x01) == 1)
		{
			verticalCount += 1;
		}

		float centerX = (p1.getX() + p2.getX() + p3.getX() + p4.getX()) / 4.0f;
		float centerY = (p1.getY() + p2.getY() + p3.getY() + p4.getY()) / 4.0f;

		p1 = expandPoint(p1, centerX, centerY);
		p2 = expandPoint(p2, centerX, centerY);
		p3 = expandPoint(p3, centerX, centerY);
		p4 = expandPoint(p4, centerX, centerY);

		ImagePoint tempP12 = interpolatePoint(p1, p2, verticalCount * 4);
		ImagePoint tempP21 = interpolatePoint(p2, p1, verticalCount * 4);
		ImagePoint tempP34 = interpolatePoint(p3, p4, verticalCount * 4);
		ImagePoint tempP43 = interpolatePoint(p4, p3, verticalCount * 4);

		ImagePoint newP1 = interpolatePoint(tempP12, p4, horizontalCount * 4);
		ImagePoint newP2 = interpolatePoint(tempP21, p3, horizontalCount * 4);
		ImagePoint newP3 = interpolatePoint(tempP34, p2, horizontalCount * 4);
		ImagePoint newP4 = interpolatePoint(tempP43, p1, horizontalCount * 4);

		return new ImagePoint[] { newP1, newP2, newP3, newP4 };
	}


	public final ImagePoint[] orderCorners(ImagePoint[] topLeftCorners)
	{
		ImagePoint p1 = topLeftCorners[0];
		ImagePoint p2 = topLeftCorners[1];
		ImagePoint p3 = topLeftCorners[2];
		ImagePoint p4 = topLeftCorners[3];

		int transitions = (countTransitions(p1, p4) + 1) * 4;

		ImagePoint p2Extended = interpolatePoint(p2, p3, transitions);
		ImagePoint p3Extended = interpolatePoint(p3, p2, transitions);

		int transitionsP2 = countTransitions(p2Extended, p1);
		int transitionsP3 = countTransitions(p3Extended, p4);

		if (transitionsP2 < transitionsP3)
		{
			topLeftCorners[0] = p1;
			topLeftCorners[1] = p2;
			topLeftCorners[2] = p3;
			topLeftCorners[3] = p4;
		}
		else
		{
			topLeftCorners[0] = p2;
			topLeftCorners[1] = p3;
			topLeftCorners[2] = p4;
			topLeftCorners[3] = p1;
		}

		return topLeftCorners;
	}

	public final ImagePoint[] sortCorners(ImagePoint[] topLeftCorners)
	{
		// Aliases for ease of understanding
		ImagePoint p1 = topLeftCorners[0]; // Top-left
		ImagePoint p2 = topLeftCorners[1]; // Top-right
		ImagePoint p3 = topLeftCorners[3]; // Bottom-right
		ImagePoint p4 = topLeftCorners[2]; // Bottom-left

		int topLeftToTopRight = countTransitions(p1, p2);
		int topRightToBottomRight = countTransitions(p2, p3);
		int bottomRightToBottomLeft = countTransitions(p3, p4);
		int bottomLeftToTopLeft = countTransitions(p4, p1);

		int minSides = topLeftToTopRight;
		ImagePoint[] orderedSides = new ImagePoint[] { p4, p1, p2, p3 };

		if (minSides > topRightToBottomRight)
		{
			orderedSides[0] = p1;
			orderedSides[1] = p2;
			orderedSides[2] = p3;
			orderedSides[3] = p4;
			minSides = topRightToBottomRight;
		}

		if (minSides > bottomRightToBottomLeft)
		{
			orderedSides[0] = p2;
			orderedSides[1] = p3;
			orderedSides[2] = p4;
			orderedSides[3] = p1;
			minSides = bottomRightToBottomLeft;
		}

		if (minSides > bottomLeftToTopLeft)
		{
			orderedSides[0] = p3;
			orderedSides[1] = p4;
			orderedSides[2] = p1;
			orderedSides[3] = p2;
		}

		return orderedSides;
	}


	public final ImagePoint calculateFourthCorner(ImagePoint[] orderedCorners)
	{
		ImagePoint topLeft = orderedCorners[0];
		ImagePoint topRight = orderedCorners[1];
		ImagePoint bottomRight = orderedCorners[2];
		ImagePoint bottomLeft = orderedCorners[3];

		int transitionsTopLeftToBottomRight = countTransitions(topLeft, bottomLeft);

		int transitionsTopRightExtended = (countTransitions(topRight, bottomLeft) + 1) * 4;
		int transitionsBottomRightExtended = (transitionsTopLeftToBottomRight + 1) * 4;

		ImagePoint topRightExtended = interpolatePoint(topLeft, topRight, transitionsTopRightExtended);
		ImagePoint bottomRightExtended = interpolatePoint(bottomRight, topRight, transitionsBottomRightExtended);

		int transitionsTopRightToBottomRight = countTransitions(topRightExtended, bottomLeft);
		int transitionsBottomRightToBottomRight = countTransitions(bottomRightExtended, bottomLeft);

		ImagePoint normalizedTopRight = new ImagePoint(bottomLeft.getX() + (bottomRight.getX() - topRight.getX()) / (transitionsTopRightToBottomRight + 1),
				bottomLeft.getY() + (bottomRight.getY() - topRight.getY()) / (transitionsTopRightToBottomRight + 1));

		ImagePoint normalizedBottomRight = new ImagePoint(bottomLeft.getX() + (topLeft.getX() - topRight.getX()) / (transitionsBottomRightToBottomRight + 1),
				bottomLeft.getY() + (topLeft.getY() - topRight.getY()) / (transitionsBottomRightToBottomRight + 1));

		if (!isInsideImage(normalizedTopRight))
		{
			return isInsideImage(normalizedBottomRight) ? normalizedBottomRight : null;
		}

		if (!isInsideImage(normalizedBottomRight))
		{
			return normalizedTopRight;
		}

		int totalTransitionsTopRight = countTransitions(topRightExtended, normalizedTopRight)
				+ countTransitions(bottomRightExtended, normalizedTopRight);

		int totalTransitionsBottomRight = countTransitions(topRightExtended, normalizedBottomRight)
				+ countTransitions(bottomRightExtended, normalizedBottomRight);

		return totalTransitionsTopRight > totalTransitionsBottomRight ? normalizedTopRight : normalizedBottomRight;
	}

	public final int countTransitions(ImagePoint start, ImagePoint end)
	{
		int startX = (int) start.getX();
		int startY = (int) start.getY();
		int endX = (int) end.getX();
		int endY = Math.min(image.getHeight() - 1, (int) end.getY());

		boolean steep = Math.abs(endY - startY) > Math.abs(endX - startX);
		if (steep)
		{
			int temp = startX;
			startX = startY;
			startY = temp;
			temp = endX;
			endX = endY;
			endY = temp;
		}

		int dx = Math.abs(endX - startX);
		int dy = Math.abs(endY - startY);
		int error = -dx / 2;
		int ystep = startY < endY ? 1 : -1;
		int xstep = startX < endX ? 1 : -1;
		boolean currentPixel = image.get(steep ? startY : startX, steep ? startX : startY);
		int transitions = 0;

		int x = startX;
		int y = startY;

		while (x != endX)
		{
			boolean newPixel = image.get(steep ? y : x, steep ? x : y);

			if (newPixel != currentPixel)
			{
				transitions++;
				currentPixel = newPixel;
			}

			error += dy;
			if (error > 0)
			{
				if (y == endY)
				{
					break;
				}
				y += ystep;
				error -= dx;
			}

			x += xstep;
		}

		return transitions;
	}

	public DetectionResult detect() throws NotFoundException
	{
		ImagePoint[] corners = finder.findCorners();
		corners = sortCorners(corners);
		corners = orderCorners(corners);
		corners[3] = calculateFourthCorner(corners);

		if (corners[3] == null)
		{
			throw NotFoundException.getNotFoundInstance();
		}

		corners = expandCorners(corners);

		ImagePoint topLeft = corners[0];
		ImagePoint topRight = corners[1];
		ImagePoint bottomRight = corners[2];
		ImagePoint bottomLeft = corners[3];

		int dimensionTop = countTransitions(topLeft, bottomLeft) + 1;
		int dimensionRight = countTransitions(bottomRight, bottomLeft) + 1;

		if ((dimensionTop & 0x01) == 1)
		{
			dimensionTop += 1;
		}

		if ((dimensionRight & 0x01) == 1)
		{
			dimensionRight += 1;
		}

		if (4 * dimensionTop < 6 * dimensionRight && 4 * dimensionRight < 6 * dimensionTop)
		{
			dimensionTop = Math.max(dimensionTop, dimensionRight);
			dimensionRight = dimensionTop;
		}

		BitImage bits = sampleGrid(image, topLeft, topRight, bottomRight, bottomLeft, dimensionTop, dimensionRight);

		return new DetectionResult(bits, new ImagePoint[] { topLeft, topRight, bottomRight, bottomLeft });
	}

	public final boolean isInsideImage(ImagePoint point)
	{
		return point.getX() >= 0 &&
				point.getX() <= image.getWidth() - 1 &&
				point.getY() > 0 &&
				point.getY() <= image.getHeight() - 1;
	}
}
