package spring.anim;

/**
 * 用于选择最小可见变化量的属性标识
 */
public final class ViewProperty extends app.widget.PagerOffsetProperty {

}
