#!/bin/bash
# Builds the app in out/, with what it lacks, and runs its Robolectric test.
set -e;cd "$(dirname "$0")";mkdir -p out/com/android/tools;cd out
command -v aapt || { apt-get update;apt-get install -y aapt ivy; }
{ echo '<ivy-module version="2.0"><info organisation="com.obvenex" module="calculator"/><dependencies defaultconf="*->default">'
printf '<dependency org="%s" name="%s" rev="%s"/>' androidx.appcompat appcompat 1.7.0 androidx.core core 1.15.0 androidx.activity activity 1.9.2 androidx.fragment fragment 1.8.4 \
 androidx.coordinatorlayout coordinatorlayout 1.2.0 androidx.webkit webkit 1.12.1 org.apache.cordova framework 10.1.1 junit junit 4.13.2 \
 org.robolectric robolectric 4.18.1 org.robolectric android-all 15-robolectric-14663667-2;echo '</dependencies></ivy-module>'; } >ivy.xml
I="java -jar /usr/share/java/ivy.jar -cachepath"
$I cp -ivy ivy.xml;$I 14 -dependency org.robolectric android-all 14-robolectric-10818077 -confs default
[ -d package ] || { npm pack @capacitor/android@7.6.10;tar xf *.tgz; }
C=package/capacitor/src/main;J=.
for a in $(tr : ' ' <cp);do d=$(basename $a .aar);case $a in *.aar) unzip -qo $a -d $d;J=$J:$d/classes.jar
[ -d $d/res ] && S="$S -S $d/res";P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml|cut -c10-);;*) J=$J:$a;;esac;done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
aapt package -f -m -J . -M ../src/main/AndroidManifest.xml -I $(cat 14) -S $C/res $S --auto-add-overlay -A ../src/main/assets -A $C/assets --custom-package com.getcapacitor.android --extra-packages $P -F app.apk
echo android_resource_apk=$PWD/app.apk >com/android/tools/test_config.properties
javac -d . -cp $J $(find ../src . -name '*.java')
java -cp $J org.junit.runner.JUnitCore com.obvenex.calculator.MainActivityTest
