// Stand-in for Tapsell Plus's AdHolder: the container an ad is shown in, and its inflated template.
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;

public class AdHolder {
    private final ViewGroup container;
    private final View template;

    AdHolder(ViewGroup container, View template) {
        this.container = container;
        this.template = template;
    }

    ViewGroup getContainer() {
        return container;
    }

    View getTemplate() {
        return template;
    }
}
