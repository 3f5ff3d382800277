/*
 * Abstract base for a picker item row binding. It keeps final references to an icon image, its
 * container and a label text, and a protected MelnoZaViewModel that MelnoZaItemBinding sets and
 * reads during executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import formpickeritem.MelnoZaViewModel;

public abstract class MelnoZaItemBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView iconImage;
    
    @androidx.annotation.NonNull
    public final LinearLayoutCompat container;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView labelText;
    

    protected MelnoZaViewModel viewModel;
    
    
    /**
     * The subclass passes the arguments already cast, in the order icon, container, label.
     */
    protected MelnoZaItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage, LinearLayoutCompat container, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
    }
}
