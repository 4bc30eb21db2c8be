/*
 * Stores a user's profile image that arrives as a data string. The text after the first comma is
 * Base64-decoded and read as an image, then written as a JPEG into an uploads folder beside the
 * running code. After that, the whole original string is saved on the Usuario found by name. The
 * file is written before the user is loaded, so the disk write happens first. Every failure is
 * logged and rethrown as a generic Exception.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.ArchivoDto;
import com.zalvavio.entity.Usuario;
import com.zalvavio.repository.dao.UsuarioRepositoryDao;
import com.zalvavio.service.interfaz.ArchivoService;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Base64;
import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArchivoServiceImpl implements ArchivoService {

    @Autowired
    private UsuarioRepositoryDao usuarioRepositoryDao;

    @Override
    public boolean almacenarImagenUsuario(ArchivoDto file) throws Exception {
        try {
            // For input such as "data:image/png;base64,<payload>", parts[1] is the payload. Input
            // with no comma makes parts[1] throw, and the generic catch below turns that into
            // "Error inesperado".
            String[] parts = file.getData().split(",");
            String imageString = parts[1];

            byte[] data = Base64.decodeBase64(imageString);

            // Takes the directory that holds the code source location (the jar or classes folder),
            // so the uploads folder is created next to it.
            String url = new File(getClass().getProtectionDomain().getCodeSource().getLocation().toURI())
                         .getParentFile().getAbsolutePath();

            File uploadsDir = new File(url+"/uploads");
            if(!uploadsDir.exists()) {
                uploadsDir.mkdirs();
            }

            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            // ImageIO.read returns null for bytes that no installed reader understands, and the
            // NullPointerException that follows is caught below.
            BufferedImage image = ImageIO.read(bis);
            bis.close();

            // Only the last path segment of the name is used, so the file stays inside uploads
            String nombreArchivo = new File(String.valueOf(file.getNombreArchivo())).getName();
            File outputfile = new File(url+"/uploads/"+nombreArchivo+".jpg");
            // The jpg writer takes no alpha channel, so the image is drawn on an RGB one first
            BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            // Passing Color.WHITE as the background fills transparent pixels with white when the
            // image is copied onto the alpha-free RGB image.
            rgb.createGraphics().drawImage(image, 0, 0, Color.WHITE, null);
            ImageIO.write(rgb, "jpg", outputfile);

            Usuario usuario = this.usuarioRepositoryDao.findByNombre(file.getUsuario());
            // The stored profile value is the full data string, prefix included, not the decoded
            // bytes or the file path.
            usuario.setImgPerfil(file.getData());

            this.usuarioRepositoryDao.save(usuario);

            return true;
        }catch (IOException | URISyntaxException e){
            Logger.getLogger(ArchivoServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        } catch(Exception e){
            System.out.println("ERRRROOOOOR "+e.getMessage());
            Logger.getLogger(ArchivoServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("Error inesperado");
        }
    }

}
