package kotlin.jvm.internal;

/**
 * Reflection calls go through getReflected(), so whatever computeReflected() returns must
 * implement j30.o_2, or the cast in getGetter() fails.
 */
public abstract class z_2 extends d0_2 implements j30.o_2 {

   public z_2() {
   }

   public z_2(Object receiver) {
      super(receiver);
   }

   protected j30.c_2 computeReflected() {
      return j0_2.i(this);
   }

   /**
    * Calling this object as a one-argument function reads the property for that receiver.
    */
   public Object invoke(Object receiver) {
      return get(receiver);
   }

   public j30.o_2.a_2 getGetter() {
      return ((j30.o_2)this.getReflected()).getGetter();
   }

   public z_2(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
