/*
 * Each R.anim id is copied into a static field when the class is first loaded. The fields are not
 * final, so they are not compile-time constants and any code may reassign them.
 */
package app.resources;

import ai.fenribex.obdandroid.features.R;

/**
 * Animation resource ids of the screen transitions, taken from R.
 */
public abstract class AnimResources {
    public static int anim_fade_in = R.anim.anim_fade_in;
    public static int anim_fade_out = R.anim.anim_fade_out;
    public static int slide_down = R.anim.slide_down;
    public static int slide_from_left = R.anim.slide_from_left;
    public static int slide_from_right = R.anim.slide_from_right;
    public static int slide_to_left = R.anim.slide_to_left;
    public static int slide_to_right = R.anim.slide_to_right;
    public static int slide_up = R.anim.slide_up;
    public static int stay = R.anim.stay;
}
