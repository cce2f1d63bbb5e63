/*
 * Mutable EdgeShape subclass carrying floating-button width, height, position and radius as plain
 * floats.
 */
package app.bottombar;

public final class BottomBarScrollState extends shape.EdgeShape implements Cloneable {
  public float fabHeight;
  public float fabWidth;
  public float positionX;
  public float positionY;
  public float radius;
}
