package unnamed;

public class ColorGradient {
  public final float[] positions;
  public final int[] colors;

  public ColorGradient(float[] positions, int[] colors){
    this.positions = positions;
    this.colors = colors;
  }

  public void interpolate(ColorGradient a, ColorGradient b, float interpolation){
    if(a.colors.length != b.colors.length){
      throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + a.colors.length + " vs " + b.colors.length + ")");
    }

    for(int i = 0; i < a.colors.length; i++){
      positions[i] = MiscUtils.interpolate(a.positions[i], b.positions[i], interpolation);
      colors[i] = ColorUtil.interpolateColor(interpolation, a.colors[i], b.colors[i]);
    }
  }

  public int getColorCount(){
    return colors.length;
  }

  public int[] getColors(){
    return colors;
  }

  public float[] getPositions(){
    return positions;
  }
}
