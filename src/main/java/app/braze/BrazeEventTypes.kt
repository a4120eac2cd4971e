package app.braze

// The Braze-era event and request types that the subscribers and tasks of the callbacks packages
// hand on to the handlers of this package (a1_2, z5, g0, e_2); they carry nothing of their own.

class a5_2
class b5_2
class c5_2
class e6
class f5_2
class g3_2
class g6_2
class k1
class l4_2
class m4_2
class o0_2
class q0
class q2
class r1_2
class t5
class u4_2
class u5
class v2
class v5
class x4_2
class x5
class y4_2
class z2_2

/** Host of a geofence task: keeps why its last task failed, null after a success. */
class t1 {
    @Volatile
    var failure: Exception? = null
}
