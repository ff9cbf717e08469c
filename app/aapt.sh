#!/bin/bash
# Links the app's resources with every AAR's resources through aapt: one resource apk and the R
# classes of the app and of each library package.
set -e
t=target l=../libs/target/aar m=../src/main
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for d in $l/*/; do
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    find $d/res -name '*.xml' -path '*/values*' -exec sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/g' {} +
    find $d/res -name '*.xml' -path '*/layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S $d/res)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs+=($p)
done
# Only the library packages whose R class some AAR bytecode actually references (23 of 77 here: keeps javac fast).
used=" $(grep -rhoaE --include='*.class' '[A-Za-z0-9_/]+/R\$[a-z]+' ../libs/target/classes | sed 's|/R\$.*||; s|/|.|g' | sort -u | tr '\n' ' ') "
keep=(); for p in "${pkgs[@]}"; do [[ "$used" == *" $p "* ]] && keep+=($p); done
extra=$(IFS=:; echo "${keep[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M $m/AndroidManifest.xml -S $m/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
