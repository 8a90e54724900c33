/*
 * Immutable holder for a width, height and rotation. Because the constructor is private, instances
 * come only from the nested Builder.
 */
package com.welvavik.pressure.bp.common.utils;

public class FrameSize {
    private final int width;

    private final int height;

    private final int rotation;

    private FrameSize(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * Mutable builder whose unset fields stay 0. Each build() copies the current values into a new
     * FrameSize, so one builder can produce several instances, and changing it later does not
     * affect frames already built.
     */
    public static class Builder
    {
        private int width;

        private int height;

        private int rotation;

        public FrameSize build() {
            return new FrameSize(width, height, rotation);
        }
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
