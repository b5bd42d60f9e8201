package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * Converts a {@link PolystarShape} to a {@link Path}.
 */
public class PolystarContent implements Content, Interpolator.ValueChangedListener, ContentsListener {
  public final String name;
  public final LottieDrawable lottieDrawable;
  public final Interpolator<?, Float> points;
  public final Interpolator<?, PointF> position;
  public final Interpolator<?, Float> rotation;
  public final Interpolator<?, Float> outerRadius;
  public final Interpolator<?, Float> outerRoundness;
  @Nullable
  public final Interpolator<?, Float> innerRadius;
  @Nullable
  public final Interpolator<?, Float> innerRoundness;
  public final PolystarShape.Type type;
  public final boolean hidden;
  public final Path path = new Path();

  public boolean pathValid;

  public TrimPathModifier trimPaths = new TrimPathModifier();

  public PolystarContent(
      LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
    this.lottieDrawable = lottieDrawable;
    name = polystarShape.getName();
    type = polystarShape.getType();
    hidden = polystarShape.isHidden();
    points = polystarShape.getPoints().createAnimation();
    position = polystarShape.getPosition().createAnimation();
    rotation = polystarShape.getRotation().createAnimation();
    outerRadius = polystarShape.getOuterRadius().createAnimation();
    outerRoundness = polystarShape.getOuterRoundedness().createAnimation();
    if (type == PolystarShape.Type.STAR) {
      innerRadius = polystarShape.getInnerRadius().createAnimation();
      innerRoundness = polystarShape.getInnerRoundedness().createAnimation();
    } else {
      innerRadius = null;
      innerRoundness = null;
    }

    layer.addAnimation(points);
    layer.addAnimation(position);
    layer.addAnimation(rotation);
    layer.addAnimation(outerRadius);
    layer.addAnimation(outerRoundness);
    if (type == PolystarShape.Type.STAR) {
      layer.addAnimation(innerRadius);
      layer.addAnimation(innerRoundness);
    }

    points.addUpdateListener(this);
    position.addUpdateListener(this);
    rotation.addUpdateListener(this);
    outerRadius.addUpdateListener(this);
    outerRoundness.addUpdateListener(this);
    if (type == PolystarShape.Type.STAR) {
      innerRadius.addUpdateListener(this);
      innerRoundness.addUpdateListener(this);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    if (hidden) {
      pathValid = true;
      return path;
    }

    switch (type) {
      case STAR:
        createStarPath();
        break;
      case POLYGON:
        createPolygonPath();
        break;
      default:
    }
    path.close();
    trimPaths.apply(path);

    pathValid = true;
    return path;
  }

  public final void createStarPath() {
    float numPoints = points.getValue();
    double startingRot = rotation == null ? 0 : rotation.getValue();
    /*
      The total number of vertices (or points) around the full star is 2*numPoints (because
      there is an inner and outer vertex for each point).

      numPoints tells us the total number of outer vertices that are in the star. An outer vertex
      is `startingRot` + (multiple of outer vertex step).

      Since there are an equal number of outer and inner vertices, to get the angle between a
      given outer vertex and the corresponding inner vertex, we take half of the outer vertex step.
    */
    double currentAngle = Math.toRadians(startingRot - 90);
    final float anglePerPoint = (float) (2 * Math.PI / numPoints);
    float halfAnglePerPoint = anglePerPoint / 2.0f;

    // Partial Point Radius Info
    float partialPointAmount = numPoints - (int) numPoints;
    if (partialPointAmount != 0) {
      // The starting rotation offsets the angle by a portion of the entire star.
      // This accounts for the partial point so that the star's rotation is as expected.
      currentAngle += ((1f - partialPointAmount) * halfAnglePerPoint);
    }

    float outerRadiusFloat = outerRadius.getValue();
    float innerRadiusFloat = innerRadius.getValue();
    float innerRoundednessFloat = innerRoundness != null ? innerRoundness.getValue() / 100f : 0;
    float outerRoundednessFloat = outerRoundness != null ? outerRoundness.getValue() / 100f : 0;

    float x;
    float y;
    float previousX;
    float previousY;
    // Used for the partial point on the star.
    float partialPointRadius = 0;
    if (partialPointAmount != 0) {
      partialPointRadius =
          innerRadiusFloat + partialPointAmount * (outerRadiusFloat - innerRadiusFloat);
      x = (float) (partialPointRadius * Math.cos(currentAngle));
      y = (float) (partialPointRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      // For the remainder of the points, we want the full outer vertex to outer vertex step.
      currentAngle += ((anglePerPoint * partialPointAmount) / 2f);
    } else {
      x = (float) (outerRadiusFloat * Math.cos(currentAngle));
      y = (float) (outerRadiusFloat * Math.sin(currentAngle));
      path.moveTo(x, y);
      // For the remainder of the points, we want the full outer vertex to outer vertex step.
      currentAngle += halfAnglePerPoint;
    }

    // True means the line will go to outer radius. False means inner radius.
    boolean longSegment = false;
    double numPointsInt = Math.ceil(numPoints) * 2;
    for (int i = 0; i < numPointsInt; i++) {
      float radius = longSegment ? outerRadiusFloat : innerRadiusFloat;
      float dTheta = halfAnglePerPoint;
      // We only want the inner-to-outer point angle for the partial point amount. After that, we should
      // do a full out-to-in point step.
      if (partialPointRadius != 0 && i == numPointsInt - 2) {
        dTheta = (anglePerPoint * partialPointAmount) / 2.f;
      }
      // Use the partial point radius if necessary.
      if (partialPointRadius != 0 && i == numPointsInt - 1) {
        radius = partialPointRadius;
      }
      previousX = x;
      previousY = y;
      x = (float) (radius * Math.cos(currentAngle));
      y = (float) (radius * Math.sin(currentAngle));

      if (innerRoundednessFloat == 0 && outerRoundednessFloat == 0) {
        // We have an inner and outer roundedness of 0, which means this is a normal polygon.
        path.lineTo(x, y);
      } else {
        // Rounded corners: the control points lie along the tangents at both ends of the segment.
        final float CP_LENGTH = 0.47829f;
        float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);

        float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        float cp1Radius = longSegment ? innerRadiusFloat : outerRadiusFloat;
        float cp1Roundedness = longSegment ? innerRoundednessFloat : outerRoundednessFloat;
        float cp1Length = cp1Radius * cp1Roundedness * CP_LENGTH;
        float cp1x = cp1Dx * cp1Length;
        float cp1y = cp1Length * cp1Dy;

        float cp2Radius = longSegment ? outerRadiusFloat : innerRadiusFloat;
        float cp2Roundedness = longSegment ? outerRoundednessFloat : innerRoundednessFloat;
        float cp2Length = cp2Radius * cp2Roundedness * CP_LENGTH;
        float cp2x = cp2Dx * cp2Length;
        float cp2y = cp2Length * cp2Dy;

        if (partialPointAmount != 0) {
          if (i == 0) {
            cp1x *= partialPointAmount;
            cp1y *= partialPointAmount;
          } else if (i == numPointsInt - 1) {
            cp2x *= partialPointAmount;
            cp2y *= partialPointAmount;
          }
        }

        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
      }

      currentAngle += dTheta;
      longSegment = !longSegment;
    }

    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  public final void createPolygonPath() {
    int numPoints = (int) Math.floor(points.getValue());
    double startingRot = rotation == null ? 0 : rotation.getValue();
    double anglePerPoint = (float) (2 * Math.PI / numPoints);
    // Angle in Radians.
    double angle = Math.toRadians(startingRot - 90);
    float polystarRadius;
    float x;
    float y;

    // Roundedness is given as a percentage.
    float roundedness = outerRoundness.getValue() / 100f;
    polystarRadius = outerRadius.getValue();
    x = (float) (polystarRadius * Math.cos(angle));
    y = (float) (polystarRadius * Math.sin(angle));
    path.moveTo(x, y);
    angle += anglePerPoint;

    double numPointsDouble = Math.ceil(numPoints);

    for (int i = 0; i < numPointsDouble; i++) {
      float previousX = x;
      float previousY = y;
      x = (float) (polystarRadius * Math.cos(angle));
      y = (float) (polystarRadius * Math.sin(angle));
      if (roundedness != 0) {
        double dx = previousX;
        double dy = previousY;
        float ppr = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
        float rx = (float) Math.cos(ppr);
        float ry = (float) Math.sin(ppr);

        double cx = x;
        double cy = y;
        ppr = (float) (Math.atan2(y, x) - Math.PI / 2f);
        float rxf = (float) Math.cos(ppr);
        float ryf = (float) Math.sin(ppr);

        // This is the roundedness control vector.
        float roundednessX = roundedness * polystarRadius * 0.25f;
        float roundednessY = roundedness * polystarRadius * 0.25f;

        path.cubicTo((float) (dx - roundednessX * rx), (float) (dy - roundednessY * ry),
            (float) (cx + roundednessX * rxf), (float) (cy + roundednessY * ryf), x, y);
      } else {
        path.lineTo(x, y);
      }
      angle += anglePerPoint;
    }

    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  public final void invalidate() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MiscUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == Property.POINTS) {
      points.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == Property.ROTATION) {
      rotation.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == Property.POSITION) {
      position.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == Property.INNER_RADIUS && innerRadius != null) {
      innerRadius.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == Property.OUTER_RADIUS) {
      outerRadius.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == Property.INNER_ROUNDNESS && innerRoundness != null) {
      innerRoundness.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == Property.OUTER_ROUNDNESS) {
      outerRoundness.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  @Override
  public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      ContentModel content = contentsBefore.get(i);
      if (content instanceof TrimPath) {
        TrimPath trimPath = (TrimPath) content;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          trimPaths.addTrimPath(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }
}
