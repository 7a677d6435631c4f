// Room's RoomDatabase under the first commit's name s0.RoomDatabase.
package s0

typealias RoomDatabase = androidx.room.RoomDatabase
