#!/usr/bin/env bash
# Run by the build: AAR classes into target/aar.jar, R from Debian's aapt into target/classes.
set -e
cd target/aar
res= pkgs=
mkdir -p cls
for a in *.aar; do
  d=${a%.aar}; mkdir -p $d && (cd $d && jar xf ../$a)
  if [ -d $d/res ]; then res="$res -S aar/$d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  if [ -f $d/classes.jar ]; then (cd cls && jar xf ../$d/classes.jar); fi
done
rm -rf cls/META-INF && jar cf ../aar.jar -C cls .
cd ..
rm -rf r && mkdir -p r classes
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
javac -d classes $(find r -name '*.java')
