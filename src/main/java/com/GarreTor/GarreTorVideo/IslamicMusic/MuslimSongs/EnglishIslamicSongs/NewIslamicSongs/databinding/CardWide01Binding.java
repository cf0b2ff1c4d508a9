/*
 * Data binding for a wide card that holds an image and a text ratio. Setters store a variable, set
 * a bit in mDirtyFlags and request a rebind, and observed model fields report through
 * onFieldChange. executeBindings takes and clears those bits. It then recomputes only the parts
 * whose masks match: image loading, the card background color, the image's constraint ratio and,
 * on a full rebind, the click listener. Clicks read the current model and item and call the
 * model's onItemClick.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.databinding;

import android.content.res.ColorStateList;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.CardColorUtils;
import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.CardItem;
import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.CardViewModel;
import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.ColorSwatch;
import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.generated.callback.OnClickListener;

public class CardWide01Binding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private CardViewModel mModel;
    private CardItem mItem;
    private String mText;
    private CardWide01Binding mHasImages;
    /**
     * Pending-work bits: 1 is the model, 2 is hasImages, 4 is the item and 16 is the text. Bits 32
     * and 64 stand for model property ids 27 and 39, and 128 is a full rebind. The field starts
     * with all bits set, but the constructor's invalidateAll replaces that with 128.
     */
    private long mDirtyFlags = -1;
    public final ImageView imageView;
    public final CardView cardView;
    /**
     * This listener is built once and attached only on a full rebind (bit 128); clicks use the
     * field values current at click time.
     */
    private final View.OnClickListener mCallback;

    public static CardWide01Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // throws.
        if ("layout/card_wide_01_0".equals(view.getTag())) {
            return new CardWide01Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private CardWide01Binding(DataBindingComponent bindingComponent, View view) {
        // This reserves two observable slots: 0 for the model and 1 for hasImages, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 2);
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        this.mCallback = new OnClickListener(this);
        // Setting bit 128 makes the first executeBindings do every step, including attaching the
        // click listener.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel(fieldId);
            case 1:
                return onChangeItem(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The item is stored and bit 4 is set, but no executeBindings mask includes 4; the
            // item is used only when the card is clicked.
            case 23:
                this.mItem = (CardItem) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                notifyPropertyChanged(23);
                super.requestRebind();
                break;
            case 25:
                setModel((CardViewModel) variable);
                break;
            // Handlers count as set, but setHandlers stores nothing.
            case 37:
                setHandlers(variable);
                break;
            case 49:
                setText((String) variable);
                break;
            case 18:
                setHasImages((CardWide01Binding) variable);
                break;
            // Unknown ids return false, telling the caller this layout has no such variable.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(CardViewModel Model) {
        // Observation moves to the new model before the field changes, so that model's property
        // changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setHasImages(CardWide01Binding HasImages) {
        updateRegistration(1, HasImages);
        this.mHasImages = HasImages;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setHandlers(Object Handlers) {
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    private boolean onChangeModel(int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, and it redoes both the image and the
            // background work.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Bit 32 is only in the background mask 163, so the card is recolored without
            // reloading the image.
            case 27:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            // Bit 64 is only in the image mask 193, so the image reloads while the background
            // stays.
            case 39:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeItem(int fieldId) {
        switch (fieldId) {
            // This reports under bit 2, the same bit setHasImages uses.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        ColorSwatch item;
        int color;
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardViewModel model = this.mModel;
        String ratio = this.mText;
        CardWide01Binding hasImages = this.mHasImages;
        CardViewModel.ImageLoader.Params imageParams = null;
        ColorStateList cardBackgroundColor = null;
        // 227 is the union of the image mask (193) and the background mask (163). For example,
        // after setHasImages only bit 2 is set: 227 and 163 match but 193 does not, so only the
        // background is recomputed.
        if ((227 & dirtyFlags) != 0) {
            if ((dirtyFlags & 193) != 0 && model != null) {
                imageParams = model.createImageParams(model.getImage());
            }
            if (imageParams != null) {
                imageParams.placeholder = model != null ? model.placeholder : 0;
            }
            if ((dirtyFlags & 163) != 0) {
                Palette palette = model != null ? model.getPalette() : null;
                if (model != null) {
                    item = model.getSwatch(palette);
                } else {
                    item = null;
                }
                if ((dirtyFlags & 163) != 0 && model != null) {
                    if (item != null) {
                        color = item.color;
                    } else {
                        color = 0;
                    }
                    // A swatch color of 0 counts as no swatch and falls back first to hasImages,
                    // then to the model's cardColor.
                    if (color != 0) {
                        cardBackgroundColor = ColorStateList.valueOf(color);
                    } else if (hasImages != null) {
                        cardBackgroundColor = CardColorUtils.getBackgroundColor(this.cardView, hasImages);
                    } else if (this.cardView != null) {
                        cardBackgroundColor = CardColorUtils.getBackgroundColor(this.cardView, model.cardColor);
                    }
                }
            }
        }
        // This runs on a text change (16) or a full rebind (128); a null text leaves the existing
        // constraints unchanged.
        if ((144 & dirtyFlags) != 0) {
            if (ratio != null) {
                // Copy the parent's constraints, set the image's dimension ratio and apply them again
                ViewParent parent = this.imageView.getParent();
                if (parent instanceof ConstraintLayout) {
                    ConstraintLayout layout = (ConstraintLayout) parent;
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(layout);
                    int imageId = this.imageView.getId();
                    constraintSet.setDimensionRatio(imageId, ratio);
                    constraintSet.applyTo(layout);
                }
            }
        }
        if ((128 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(this.mCallback);
        }
        // With a null model no color is computed, so the card receives a null color list.
        if ((dirtyFlags & 163) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
        }
        if ((dirtyFlags & 193) != 0) {
            // This call also runs with null params when the model is null or createImageParams
            // returned null.
            CardViewModel.loadImage(this.imageView, imageParams);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 4 from setting the item.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(View view) {
        // A null model ignores the click, while a null item is still passed on.
        CardItem item = this.mItem;
        CardViewModel model = this.mModel;
        if (model != null) {
            model.onItemClick(view, item);
        }
    }
}
