/*
 * Mutable holder for a sticker's centre, per-axis scales, flip flags and rotation, read by the
 * stickers' applyTransform. Zero scales are stored as 1. The effective getters return the stored
 * scale or rotation only when the matching flag is set, and otherwise return the neutral 1 or 0.
 */
package com.aldevel.Holiday.Photo.Frames;

public class Transform {
	public float rotation;
	public float x;
	public float y;
	public boolean flipX;
	public boolean flipY;
	public float scaleX;
	public float scaleY;
	public float scaleZ;
	public boolean hasRotation;

	public void setTransform(float x, float y, boolean flipX, float scaleX, boolean flipY, float scaleY, float scaleZ, boolean hasRotation, float rotation) {
		this.x = x;
		this.y = y;
		this.flipX = flipX;
		// A zero scale is stored as 1, so these setters never leave a scale at 0.
		this.scaleX = scaleX == 0.f ? 1.f : scaleX;
		this.flipY = flipY;
		this.scaleY = scaleY == 0.f ? 1.f : scaleY;
		this.scaleZ = scaleZ == 0.f ? 1.f : scaleZ;
		this.hasRotation = hasRotation;
		this.rotation = rotation;
	}

	/**
	 * Updates position, scales and rotation but leaves the flip and rotation flags unchanged, so
	 * the effective getters keep their current gating.
	 */
	public void setScaleRotation(float dx, float dy, float scaleX, float dscaleY, float dscaleZ, float drotation) {
		this.x = dx;
		this.y = dy;
		this.scaleX = scaleX == 0.f ? 1.f : scaleX;
		this.scaleY = dscaleY == 0.f ? 1.f : dscaleY;
		this.scaleZ = dscaleZ == 0.f ? 1.f : dscaleZ;
		this.rotation = drotation;
	}
	
	public float getX() {
		return x;
	}
	public float getY() {
		return y;
	}
	public float getEffectiveScaleX() { return !this.flipX ? 1.f : this.scaleX; }
	public float getEffectiveScaleY() { return !this.flipY ? 1.f : this.scaleY; }
    /**
     * The Z scale is gated by flipY, the same flag as the Y scale.
     */
    public float getEffectiveScaleZ() { return !this.flipY ? 1.f : this.scaleZ; }
	public float getEffectiveRotation() { return !this.hasRotation ? 0.f : this.rotation; }
	
}
