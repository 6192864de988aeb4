package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

/**
 * Reflection calls go through getReflected(), so whatever computeReflected() returns must
 * implement KProperty1, or the cast in getGetter() fails.
 */
public abstract class z_2 extends PropertyReference1 implements KProperty1 {

   public z_2() {
   }

   public z_2(Object receiver) {
      super(receiver);
   }

   protected KCallable computeReflected() {
      return Reflection.property1(this);
   }

   /**
    * Calling this object as a one-argument function reads the property for that receiver.
    */
   public Object invoke(Object receiver) {
      return get(receiver);
   }

   public KProperty1.Getter getGetter() {
      return ((KProperty1)this.getReflected()).getGetter();
   }

   public z_2(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
