/*
 * Gathers functions that return d_2 instances. Receiver-typed serializer() extensions cover
 * primitives, String, Unit and a few other types, and no-argument functions cover primitive and
 * unsigned arrays. Factories build composite values for arrays, lists, maps, map entries, pairs
 * and triples from the element serializers passed in.
 */
package serialization

import J9.d_2
import N9.B_2
import N9.C_2
import N9.L_2
import N9.M_2
import N9.R0_2
import N9.W0_2
import N9.W_2
import N9.X0_2
import N9.X_2
import N9.Y0_2
import N9.c0_2
import N9.e1_2
import N9.f_2
import N9.h0_2
import N9.h1_2
import N9.h_2
import N9.i0_2
import N9.i1_2
import N9.i_2
import N9.k0_2
import N9.k1_2
import N9.k_2
import N9.l1_2
import N9.l_2
import N9.n1_2
import N9.o1_2
import N9.q1_2
import N9.q_2
import N9.r1_2
import N9.r_2
import N9.s1_2
import N9.t0_2
import N9.t1_2
import N9.u0_2
import N9.z0_2
import V7.v_2
import V7.x_2
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Y_2
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.m_2
import kotlin.jvm.internal.n_2
import kotlin.jvm.internal.p_2
import kotlin.jvm.internal.t_2
import kotlin.jvm.internal.u_2
import kotlin.reflect.KClass
import kotlin.time.b_2

/**
 * The receiver is never read and only selects the overload; for example, this one yields
 * d_2<Byte>.
 */
fun n_2.serializer(): d_2<Byte> = l_2.a

fun p_2.serializer(): d_2<Char> = r_2.a

fun t_2.serializer(): d_2<Double> = C_2.a

fun u_2.serializer(): d_2<Float> = M_2.a

fun A_2.serializer(): d_2<Int> = X_2.a

fun D_2.serializer(): d_2<Long> = i0_2.a

fun Y_2.serializer(): d_2<Short> = X0_2.a

fun a0_2.serializer(): d_2<String> = Y0_2.a

/**
 * N9.D_2 is written out in full because D_2 on its own refers to the kotlin.jvm.internal import.
 */
fun b_2.a_2.serializer(): d_2<b_2> = N9.D_2.a

/**
 * y9.b_2 is qualified because b_2 on its own names the kotlin.time import.
 */
fun y9.b_2.a_2.serializer(): d_2<y9.b_2> = t1_2.a

/**
 * E may be a nullable subtype of T, and because E is erased at runtime, the KClass is what carries
 * the element class to R0_2.
 */
fun <T : Any, E : T?> arraySerializer(kClass: KClass<T>, elementSerializer: d_2<E>): d_2<Array<E>> =
    R0_2(kClass, elementSerializer)

fun booleanArraySerializer(): d_2<BooleanArray> = h_2.c

fun byteArraySerializer(): d_2<ByteArray> = k_2.c

fun charArraySerializer(): d_2<CharArray> = q_2.c

fun doubleArraySerializer(): d_2<DoubleArray> = B_2.c

fun floatArraySerializer(): d_2<FloatArray> = L_2.c

fun intArraySerializer(): d_2<IntArray> = W_2.c

fun <T> listSerializer(elementSerializer: d_2<T>): d_2<List<T>> = f_2(elementSerializer)

fun longArraySerializer(): d_2<LongArray> = h0_2.c

fun <K, V> mapEntrySerializer(keySerializer: d_2<K>, valueSerializer: d_2<V>): d_2<Map.Entry<K, V>> =
    k0_2(keySerializer, valueSerializer)

fun <K, V> mapSerializer(keySerializer: d_2<K>, valueSerializer: d_2<V>): d_2<Map<K, V>> =
    c0_2(keySerializer, valueSerializer)

fun nothingSerializer(): d_2<Nothing> = t0_2.a

fun <K, V> pairSerializer(keySerializer: d_2<K>, valueSerializer: d_2<V>): d_2<Pair<K, V>> =
    z0_2(keySerializer, valueSerializer)

fun shortArraySerializer(): d_2<ShortArray> = W0_2.c

fun <A, B, C> tripleSerializer(
    aSerializer: d_2<A>,
    bSerializer: d_2<B>,
    cSerializer: d_2<C>
): d_2<Triple<A, B, C>> = e1_2(aSerializer, bSerializer, cSerializer)

/**
 * These four unsigned-array functions return a star-projected d_2, so callers must cast before
 * using one with a concrete array type.
 */
fun ubyteArraySerializer(): d_2<*> = h1_2.c

fun uintArraySerializer(): d_2<*> = k1_2.c

fun ulongArraySerializer(): d_2<*> = n1_2.c

fun ushortArraySerializer(): d_2<*> = q1_2.c

/**
 * Returns a serializer that also accepts `null`, or this one if its descriptor is already nullable.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> d_2<T>.nullable(): d_2<T?> =
    if (!descriptor.b()) u0_2(this) else this as d_2<T?>

/**
 * V7.t_2 is qualified because t_2 on its own is the kotlin.jvm.internal import, and V7.A_2 below
 * is qualified for the same reason.
 */
fun V7.t_2.a_2.serializer(): d_2<V7.t_2> = i1_2.a

fun v_2.a_2.serializer(): d_2<v_2> = l1_2.a

fun x_2.a_2.serializer(): d_2<x_2> = o1_2.a

fun V7.A_2.a_2.serializer(): d_2<V7.A_2> = r1_2.a

fun Unit.serializer(): d_2<Unit> = s1_2.b

fun m_2.serializer(): d_2<Boolean> = i_2.a
