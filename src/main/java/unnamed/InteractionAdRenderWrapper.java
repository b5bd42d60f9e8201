package unnamed;

import android.widget.TextView;

import com.cyridor.yun.component.views.style.IInteractionAdRender;

public class InteractionAdRenderWrapper extends BaseAdRenderWrapper implements IInteractionAdRender {

    public final IInteractionAdRender mInteractionAdRender;

    public InteractionAdRenderWrapper(IInteractionAdRender interactionAdRender) {
        super(interactionAdRender);
        this.mInteractionAdRender = interactionAdRender;
    }

    @Override
    public TextView getCountdownTV() {
        long start = System.currentTimeMillis();
        TextView retVal = mInteractionAdRender.getCountdownTV();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1741746761314L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return retVal;
    }

    @Override
    public void renderCountdownTime(int leaveTime) {
        long start = System.currentTimeMillis();
        mInteractionAdRender.renderCountdownTime(leaveTime);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1741746761315L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }
}
