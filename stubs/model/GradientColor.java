package model;

/** Stand-in for MPAndroidChart (not served): a gradient colour, only named by datasets.DataSet under this top-level package. */
public class GradientColor {
}
