/*
 * Declares the abstract binding for a knowledge-detail item. It holds a question row and a content
 * row, each a LinearLayout with its own CustomTextView, from item_knowledge_detail, and declares
 * no bindable variable. The inflate overloads all end in inflateInternal with that layout id, and
 * those without a component use DataBindingUtil's default one. bind wraps a view that was already
 * inflated from the layout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemKnowledgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyQuestion;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvQuestion;

  protected ItemKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyContent, LinearLayout lyQuestion, CustomTextView tvContent,
      CustomTextView tvQuestion) {
    // Stores the four views handed over by the subclass. The field count goes to the superclass
    // unchanged, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.lyQuestion = lyQuestion;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
  }

  /**
   * If attachToRoot is true the view is added to root. root also supplies its layout params.
   */
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemKnowledgeDetailBinding)inflateInternal(inflater, R.layout.item_knowledge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view is detached and its XML root's layout
    // attributes are not applied.
    return (ItemKnowledgeDetailBinding)inflateInternal(inflater, R.layout.item_knowledge_detail, null, false, component);
  }

  public static ItemKnowledgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_knowledge_detail. The found binding is cast to this type.
    return (ItemKnowledgeDetailBinding)bind(component, view, R.layout.item_knowledge_detail);
  }
}
