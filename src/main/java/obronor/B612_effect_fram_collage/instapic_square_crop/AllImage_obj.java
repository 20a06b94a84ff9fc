/*
 * One entry: PagerAdapter loads path's image and opens app_link on tap.
 */
package obronor.B612_effect_fram_collage.instapic_square_crop;

/** One promoted app: its store link and the address of its image. */
public class AllImage_obj {
    public String app_link;
    public String path;
}
