// Retrofit's Call under the first commit's short name Y4.h.
package Y4

typealias h = retrofit2.Call<*>
