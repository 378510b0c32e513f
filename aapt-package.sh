#!/usr/bin/env bash
# Packages src/main's manifest, res/ and assets/ with Debian's aapt into target/carlogo.ap_, the
# resource file that Robolectric reads. The committed R.java is the one R: a public.xml written here
# from R.java pins every resource that res/ holds to the id that R.java gives it.
set -euo pipefail
cd "$(dirname "$0")"
main=src/main
pin=target/aapt-pin
mkdir -p "$pin/values"
pack() {
    aapt package -f -M "$main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
        -A "$main/assets" "$@" -F target/carlogo.ap_
}
pack -S "$main/res"
aapt dump resources target/carlogo.ap_ | sed -n 's/^ *spec resource [^ ]* [^:]*:\([^:]*\):.*/\1/p' > target/aapt-existing
awk '
    BEGIN { print "<resources>" }
    FNR == NR { have[$1] = 1; next }
    /static final class/ { type = $5 }
    match($0, /int [A-Za-z0-9_]+[ \t]*=[ \t]*0x[0-9a-fA-F]+/) {
        split(substr($0, RSTART + 4, RLENGTH - 4), field, /[ \t]*=[ \t]*/)
        if (!have[type "/" field[1]]) next
        printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, field[1], field[2]
        if (type == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", field[1]
    }
    END { print "</resources>" }
' target/aapt-existing "$main/java/org/android/extra/car/logo/R.java" > "$pin/values/public.xml"
pack -S "$pin" -S "$main/res" --auto-add-overlay
