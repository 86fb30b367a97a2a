/*
 * Double-precision constants: the gap between 1.0 and the next double, ln 2, and bounds taken from
 * square roots of it.
 */
package unnamed

internal object MathConstants {
    @JvmField
    val epsilon = Math.ulp(1.0)
    @JvmField
    val LN2: Double = Math.log(2.0)
    /**
     * The square root of 2^-52, which is 2^-26, about 1.49e-8, while taylorNBound is 2^-13.
     */
    @JvmField
    val taylor2Bound: Double = Math.sqrt(this.epsilon)
    @JvmField
    val taylorNBound: Double = Math.sqrt(this.taylor2Bound)
    @JvmField
    val upperTaylor2Bound: Double = (1.0 / this.taylor2Bound)
    @JvmField
    val upperTaylorNBound: Double = (1.0 / this.taylorNBound)
}
