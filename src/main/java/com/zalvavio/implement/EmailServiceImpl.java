/*
 * Sends a plain-text email built from an EmailDto through the injected JavaMailSender, using a
 * fixed sender address.
 */
package com.zalvavio.implement;

import com.zalvavio.dto.EmailDto;
import com.zalvavio.service.interfaz.EmailService;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

@Service
public class EmailServiceImpl implements EmailService {

    @Autowired
    private JavaMailSender javaMailSender;

    @Override
    public boolean sendMail(EmailDto mailDto) throws Exception {
        // Any mail failure is logged and replaced by a generic Exception, so callers get either
        // true or an exception, never false.
        try {
            SimpleMailMessage mensaje = new SimpleMailMessage();
            // Only the recipient, subject and body come from the DTO; the sender never varies.
            mensaje.setFrom("zalvavio@localhost");
            mensaje.setTo(mailDto.getDestinatario());
            mensaje.setSubject(mailDto.getAsunto());
            mensaje.setText(mailDto.getMensaje());
            this.javaMailSender.send(mensaje);
            return true;
        } catch (Exception e) {
            Logger.getLogger(EmailServiceImpl.class.getName()).log(Logger.Level.ERROR, e);
            throw new Exception("No fue posible enviar el correo");
        }
    }
}
