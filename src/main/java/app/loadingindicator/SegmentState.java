package app.loadingindicator;

/** Various properties used for drawing individual particles in the {@link LoadingIndicatorDrawable} */
public final class SegmentState {
    // Color of the particle, blended between the indicator colors
    public int colorIndex;
   /**
    * Degrees, applied with Canvas.rotate before the particle path is drawn.
    */
   public float rotationAngle;
   public float segmentPosition;
}
