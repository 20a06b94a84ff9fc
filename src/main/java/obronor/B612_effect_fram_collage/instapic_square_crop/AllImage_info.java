/*
 * Root of the promoted-apps JSON. Gson leaves AllImages null when the key is absent.
 */
package obronor.B612_effect_fram_collage.instapic_square_crop;

import java.util.List;

/** The promoted-apps list as Gson reads it: {"AllImages": [{"app_link": ..., "path": ...}, ...]}. */
public class AllImage_info {
    public List<AllImage_obj> AllImages;
}
