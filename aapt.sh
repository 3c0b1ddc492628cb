# Unpacks the aars that Maven copied to target/aar, adds their classes to target/classes and makes
# R (target/r) and the resources apk (target/res.apk) with Debian's aapt.
set -e
cd target
res=()
pkgs=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p r
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
