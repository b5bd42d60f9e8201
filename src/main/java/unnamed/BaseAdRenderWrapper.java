package unnamed;

import com.cyridor.yun.component.views.style.IInteractionAdRender;

/**
 * Wraps the render an ad network's view is drawn with.
 */
public class BaseAdRenderWrapper {
    public final IInteractionAdRender render;

    public BaseAdRenderWrapper(IInteractionAdRender render) {
        this.render = render;
    }
}
